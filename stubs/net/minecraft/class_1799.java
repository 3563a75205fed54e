// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item, a count and its own components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public boolean method_7960() { return item == null || count <= 0; }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_46651(int count) {
        class_1799 copy = method_7972();
        copy.method_7939(count);
        return copy;
    }

    public void method_7939(int count) { this.count = count; }
    public void method_7934(int amount) { count -= amount; }

    // An empty stack holds no item, as the game's holds air.
    public class_1792 method_7909() { return method_7960() ? null : item; }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) (components.containsKey(type) ? components.get(type) : item == null ? null : item.components.get(type));
    }

    public int getCount() { return count; }
    /**
     * Only the stack's own components, unlike the game, whose stack components include the item's
     * defaults.
     */
    public Map<class_9331<?>, Object> components() { return components; }

    public boolean canStackWith(class_1799 other) {
        return item == other.item && components.equals(other.components) && count < item.maxStackSize;
    }

    // Saved as id and count; the stand-in keeps no components in saved stacks.
    public class_2487 save() {
        class_2487 tag = new class_2487();
        tag.method_10582("id", item.toString());
        tag.put("count", count);
        return tag;
    }

    public static class_1799 parse(class_2487 tag) {
        return new class_1799(class_7923.field_41178.get(class_2960.parse(tag.method_10558("id"))), (Integer) tag.get("count"));
    }

    public String toString() {
        return method_7960() ? "empty" : count + " " + item + (components.isEmpty() ? "" : " " + components.values());
    }
}
