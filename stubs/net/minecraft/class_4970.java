// Stand-in for Minecraft's BlockBehaviour (intermediary class_4970): the game's defaults for a block.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public abstract class class_4970 {
    /**
     * The properties are ignored here; Minecraft keeps them for the block's behaviour.
     */
    protected class_4970(class_2251 properties) {}

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> constructor) {
        // The constructor is ignored and the codec is empty, while Minecraft builds a working
        // codec from it.
        return new MapCodec<>();
    }

    protected abstract MapCodec<? extends class_4970> method_53969();

    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        if (state.method_26204() instanceof class_2343 && !state.method_27852(newState.method_26204())) {
            level.method_8544(pos);
        }
    }

    protected boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) { return true; }

    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.method_1081(0, 0, 0, 1, 1, 1);
    }

    /**
     * Always true in this stub; Minecraft's default checks the collision shape or fluid for each
     * path type.
     */
    protected boolean method_9516(class_2680 state, class_10 type) { return true; }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    protected boolean method_9506(class_2680 state) { return false; }
    protected int method_9524(class_2680 state, class_1922 level, class_2338 pos, class_2350 direction) { return 0; }
    protected boolean method_9498(class_2680 state) { return false; }
    protected int method_9572(class_2680 state, class_1937 level, class_2338 pos) { return 0; }
    protected boolean method_9592(class_2680 state, class_1937 level, class_2338 pos, int type, int data) { return false; }
    public static class class_2251 { public static class_2251 method_9637() { return new class_2251(); } }
}
