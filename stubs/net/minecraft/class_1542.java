// Stand-in for Minecraft's ItemEntity (intermediary class_1542): a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    public final class_1799 stack;

    /**
     * Unlike the game's, this constructor gives the item no random starting motion.
     */
    public class_1542(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(null, level);
        this.stack = stack;
        method_5814(x, y, z);
    }

    protected void method_5693(class_2945.class_9222 builder) {}
    protected void method_5749(class_2487 tag) {}
    protected void method_5652(class_2487 tag) {}
    public String toString() { return "item " + stack + " at " + method_23317() + " " + method_23318() + " " + method_23321(); }
}
