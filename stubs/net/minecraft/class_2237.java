// Stand-in for Minecraft's BaseEntityBlock (intermediary class_2237).
package net.minecraft;

import com.mojang.serialization.MapCodec;

import org.jetbrains.annotations.Nullable;

public abstract class class_2237 extends class_2248 implements class_2343 {
    protected class_2237(class_4970.class_2251 properties) { super(properties); }
    protected abstract MapCodec<? extends class_2237> method_53969();

    // A block event reaches the block's entity.
    protected boolean method_9592(class_2680 state, class_1937 level, class_2338 pos, int type, int data) {
        class_2586 blockEntity = level.method_8321(pos);
        return blockEntity != null && blockEntity.method_11004(type, data);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    protected static <E extends class_2586, A extends class_2586> class_5558<A> method_31618(class_2591<A> type, class_2591<E> expected, class_5558<? super E> ticker) {
        return expected == type ? (class_5558<A>) ticker : null;
    }
}
