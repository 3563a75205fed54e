// Stand-in for Minecraft's LidBlockEntity (intermediary class_2618).
package net.minecraft;

public interface class_2618 { float method_11274(float partialTicks); }
