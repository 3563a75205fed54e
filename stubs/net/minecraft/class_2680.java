// Stand-in for Minecraft's BlockState (intermediary class_2680): a block and its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        // Any value is taken and a fresh state is built; the game rejects a value the property
        // does not allow and returns one shared instance per state, so states here must be
        // compared with equals.
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    // Only air gives way to a placed block in the stand-in.
    public boolean method_26166(class_1750 context) { return block == class_2246.field_10124; }
    public class_2680 method_26186(class_2470 rotation) { return block.method_9598(this, rotation); }

    // The game reaches a block's protected behaviour through its state; the host does too.
    public class_9062 useItemOn(class_1799 stack, class_1937 level, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.method_55765(stack, this, level, hit.method_17777(), player, hand, hit);
    }

    public class_1269 useWithoutItem(class_1937 level, class_1657 player, class_3965 hit) {
        return block.method_55766(this, level, hit.method_17777(), player, hit);
    }

    public String signals(class_1937 level, class_2338 pos) {
        return (block.method_9506(this) ? " signal " + block.method_9524(this, level, pos, class_2350.field_11043) : "")
                + (block.method_9498(this) ? " comparator " + block.method_9572(this, level, pos) : "");
    }

    public boolean equals(Object o) { return o instanceof class_2680 s && s.block == block && s.values.equals(values); }
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    public String toString() {
        return block + (values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]")));
    }
}
