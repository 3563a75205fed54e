// Stand-in for Minecraft's BooleanOp (intermediary class_247).
package net.minecraft;

public interface class_247 { class_247 field_1366 = new class_247() {}; }
