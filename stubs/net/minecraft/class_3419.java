// Stand-in for Minecraft's SoundSource (intermediary class_3419).
package net.minecraft;

public enum class_3419 { field_15245 }
