// Stand-in for Minecraft's UseOnContext (intermediary class_1838).
package net.minecraft;

public class class_1838 {
    private final class_1937 level;
    private final class_2338 pos;
    private final class_2350 looking;

    /**
     * Built from a level, position and facing directly, where the game builds this context from a
     * player, hand and hit result.
     */
    public class_1838(class_1937 level, class_2338 pos, class_2350 looking) {
        this.level = level;
        this.pos = pos;
        this.looking = looking;
    }

    public class_2338 method_8037() { return pos; }
    public class_1937 method_8045() { return level; }
    public class_2350 method_8042() { return looking; }
}
