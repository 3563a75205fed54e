// Stand-in for Minecraft's BlockEntityType (intermediary class_2591).
package net.minecraft;

import com.mojang.datafixers.types.Type;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;
    private final Set<class_2248> validBlocks;

    private class_2591(class_5559<? extends T> factory, Set<class_2248> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public T create(class_2338 pos, class_2680 state) {
        return validBlocks.contains(state.method_26204()) ? factory.create(pos, state) : null;
    }

    /**
     * A new holder is made on each call, where the game hands back the one it made with the type.
     */
    public class_6880.class_6883<class_2591<?>> method_53254() {
        return new class_6880.class_6883<>(new class_5321<>(class_7923.field_41181.getKey(this)), this);
    }

    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;
        private final Set<class_2248> validBlocks;

        private class_2592(class_5559<? extends T> factory, Set<class_2248> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... validBlocks) {
            return new class_2592<>(factory, Set.of(validBlocks));
        }

        /**
         * The data-fixer type is ignored, while the game's builder passes it to the new type.
         */
        public class_2591<T> method_11034(Type<?> type) { return new class_2591<>(factory, validBlocks); }
    }

    // Package-private in the game; Fabric API's access widener opens it to mods.
    public interface class_5559<T extends class_2586> { T create(class_2338 pos, class_2680 state); }
}
