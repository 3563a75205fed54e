// Stand-in for Minecraft's BlockPlaceContext (intermediary class_1750).
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1937 level, class_2338 pos, class_2350 looking) { super(level, pos, looking); }
}
