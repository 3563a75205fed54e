// Stand-in for Minecraft's Item (intermediary class_1792).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    final int maxStackSize;
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 properties) { this.maxStackSize = properties.maxStackSize; this.components = properties.components; }
    public String toString() { return String.valueOf(class_7923.field_41178.getKey(this)); }

    public static class class_1793 {
        int maxStackSize = 64;
        final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 stacksTo(int size) {
            maxStackSize = size;
            return this;
        }

        public <T> class_1793 component(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
