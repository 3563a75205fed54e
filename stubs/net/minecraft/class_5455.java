// Stand-in for Minecraft's RegistryAccess (intermediary class_5455): every registry by its key.
package net.minecraft;

public class class_5455 implements class_7225.class_7874 {
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<?> registry = class_2378.REGISTRIES.get(key.method_29177());
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key.method_29177());
        }
        return (class_2378<E>) registry;
    }
}
