// Stand-in for Minecraft's PathComputationType (intermediary class_10).
package net.minecraft;

public enum class_10 {}
