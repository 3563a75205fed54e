// Stand-in for Minecraft's Registry (intermediary class_2378): entries by id, and numbered in the order registered.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2378<T> {
    static final Map<class_2960, class_2378<?>> REGISTRIES = new HashMap<>();
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> keys = new HashMap<>();
    private final List<T> byNumber = new ArrayList<>();

    public class_2378(String name) { REGISTRIES.put(class_2960.parse(name), this); }

    /**
     * A repeated id overwrites its entry and takes another number; the game's registry throws on a
     * duplicate or once frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.byId.put(id, value);
        registry.keys.put(value, id);
        registry.byNumber.add(value);
        return value;
    }

    public int method_10206(T value) { return byNumber.indexOf(value); }
    public T get(class_2960 id) { return byId.get(id); }
    public class_2960 getKey(T value) { return keys.get(value); }
    public Map<class_2960, T> entries() { return byId; }
}
