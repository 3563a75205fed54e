// Stand-in for Minecraft's StateDefinition (intermediary class_2689): the properties a block's states hold.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2689<O, S> {
    private final S any;

    class_2689(S any) { this.any = any; }
    public S method_11664() { return any; }

    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        /**
         * A property whose name is already added is kept twice here; Minecraft throws.
         */
        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
