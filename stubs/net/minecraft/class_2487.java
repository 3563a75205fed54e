// Stand-in for Minecraft's CompoundTag (intermediary class_2487): named values.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_2487 {
    private final Map<String, Object> values = new TreeMap<>();

    // The game's tag type ids: 1 byte, 3 int, 4 long, 8 string, 9 list, 10 compound.
    static int typeOf(Object value) {
        return value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Long ? 4
                : value instanceof String ? 8 : value instanceof class_2499 ? 9 : value instanceof class_2487 ? 10 : 0;
    }

    public boolean method_10573(String key, int type) { return values.containsKey(key) && typeOf(values.get(key)) == type; }

    public class_2499 method_10554(String key, int type) {
        // As in the game, a list of another element type reads as an empty list.
        return values.get(key) instanceof class_2499 list && (list.isEmpty() || typeOf(list.get(0)) == type) ? list : new class_2499();
    }

    public void method_10582(String key, String value) { values.put(key, value); }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public boolean method_10577(String key) { return values.get(key) instanceof Byte b && b != 0; }
    public void method_10544(String key, long value) { values.put(key, value); }
    public long method_10537(String key) { return values.get(key) instanceof Long l ? l : 0L; }

    // The stand-in's own access for nested tags and numbers.
    public void put(String key, Object value) { values.put(key, value); }
    public Object get(String key) { return values.get(key); }

    /**
     * Nested tags and lists are shared with the copy; the game's copy is deep.
     */
    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    public String toString() { return values.toString(); }
}
