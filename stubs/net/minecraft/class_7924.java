// Stand-in for Minecraft's Registries (intermediary class_7924): the keys of registries.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_9793>> field_52176 = new class_5321<>(class_2960.parse("jukebox_song"));
}
