// Stand-in for Minecraft's Rotation (intermediary class_2470).
package net.minecraft;

public enum class_2470 {
    field_11467, field_11463, field_11464, field_11465;

    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10161() < 0) {
            return direction;
        }
        // Each constant is one more clockwise quarter turn than the one before it.
        int turned = (direction.method_10161() + ordinal()) % 4;
        return class_2350.class_2353.field_11062.method_29716().filter(d -> d.method_10161() == turned).findFirst().orElseThrow();
    }
}
