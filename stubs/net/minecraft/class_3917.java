// Stand-in for Minecraft's MenuType (intermediary class_3917).
package net.minecraft;

public class class_3917<T extends class_1703> { public static final class_3917<class_1707> field_18666 = new class_3917<>(); }
