// Stand-in for Minecraft's ListTag (intermediary class_2499).
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<Object> {
}
