// Stand-in for Minecraft's MenuProvider (intermediary class_3908).
package net.minecraft;

public interface class_3908 { class_1703 createMenu(int id, class_1661 inventory, class_1657 player); }
