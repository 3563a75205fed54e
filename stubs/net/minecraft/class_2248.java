// Stand-in for Minecraft's Block (intermediary class_2248).
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);
    // Numeric state ids, given out as states are first asked for.
    private static final List<class_2680> STATE_IDS = new ArrayList<>();
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 properties) {
        super(properties);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2769<?>, Comparable<?>> first = new LinkedHashMap<>();
        builder.properties.forEach(property -> first.put(property, property.values.get(0)));
        field_10647 = new class_2689<>(new class_2680(this, first));
        defaultState = field_10647.method_11664();
    }

    protected MapCodec<? extends class_2248> method_53969() { return CODEC; }
    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    @Nullable
    public class_2680 method_9605(class_1750 context) { return method_9564(); }
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {}

    /**
     * Only the level event is sent here; the game's version also emits a block-destroy game event
     * and can anger nearby piglins.
     */
    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        // The breaking particles and sound.
        level.method_20290(2001, pos, method_9507(state));
        return state;
    }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.getKey(this);
        return "block." + id.getNamespace() + "." + id.getPath();
    }

    public static int method_9507(class_2680 state) {
        if (!STATE_IDS.contains(state)) {
            STATE_IDS.add(state);
        }
        return STATE_IDS.indexOf(state);
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    /**
     * Drops at the block's centre whatever the doTileDrops rule says, while the game checks that
     * rule and offsets the item randomly.
     */
    public static void method_9577(class_1937 level, class_2338 pos, class_1799 stack) {
        if (!level.field_9236 && !stack.method_7960()) {
            level.method_8649(new class_1542(level, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
        }
    }

    public String toString() { return String.valueOf(class_7923.field_41175.getKey(this)); }
}
