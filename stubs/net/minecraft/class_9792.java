// Stand-in for Minecraft's JukeboxPlayable (intermediary class_9792): the song a record plays.
package net.minecraft;

public record class_9792(class_6880<class_9793> song) {}
