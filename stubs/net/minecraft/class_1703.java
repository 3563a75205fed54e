// Stand-in for Minecraft's AbstractContainerMenu (intermediary class_1703).
package net.minecraft;

public abstract class class_1703 { public abstract void removed(class_1657 player); }
