// Stand-in for Minecraft's Direction (intermediary class_2350).
package net.minecraft;

import java.util.stream.Stream;

public enum class_2350 {
    field_11033("down", 0, -1, 0, -1),
    field_11036("up", 0, 1, 0, -1),
    field_11043("north", 0, 0, -1, 2),
    field_11035("south", 0, 0, 1, 0),
    field_11039("west", -1, 0, 0, 1),
    field_11034("east", 1, 0, 0, 3);
    private final String name;
    private final class_2382 normal;
    private final int data2d;

    class_2350(String name, int x, int y, int z, int data2d) {
        this.name = name;
        this.normal = new class_2382(x, y, z);
        this.data2d = data2d;
    }

    public class_2350 method_10153() {
        // Opposites stand side by side in the declaration order.
        return values()[ordinal() ^ 1];
    }

    public class_2382 method_10163() { return normal; }

    // Horizontal directions count clockwise from south: 0 south, 1 west, 2 north, 3 east.
    public int method_10161() { return data2d; }
    public String toString() { return name; }

    public enum class_2353 {
        field_11062;
        public Stream<class_2350> method_29716() { return Stream.of(field_11043, field_11034, field_11035, field_11039); }
    }
}
