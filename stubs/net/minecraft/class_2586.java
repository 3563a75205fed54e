// Stand-in for Minecraft's BlockEntity (intermediary class_2586).
package net.minecraft;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_2586 {
    private final class_2591<?> type;

    @Nullable
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean field_11865;
    private class_2680 blockState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.blockState = state;
    }

    public class_1937 method_10997() { return field_11863; }
    public class_2338 method_11016() { return field_11867; }
    public class_2680 method_11010() { return blockState; }
    public class_2591<?> method_11017() { return type; }
    public void method_31662(class_1937 level) { field_11863 = level; }
    public void method_31664(class_2680 state) { blockState = state; }

    // The stand-in saves every block entity on reload, so there is no unsaved chunk to mark.
    public void method_5431() {}
    public boolean method_11004(int type, int data) { return false; }
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {}
    protected void method_11007(class_2487 tag, class_7225.class_7874 provider) {}
    protected void method_57567(class_9323.class_9324 builder) {}
    protected void method_57568(class_9473 input) {}

    // Saved with its type's id, as a chunk keeps it.
    public class_2487 save() {
        class_2487 tag = new class_2487();
        // No x, y, z or components entries are written, which the game's full save adds beside the
        // id.
        tag.method_10582("id", class_7923.field_41181.getKey(type).toString());
        method_11007(tag, field_11863.method_30349());
        return tag;
    }

    public void load(class_2487 tag) { method_11014(tag, field_11863.method_30349()); }

    public Map<class_9331<?>, Object> collectComponents() {
        class_9323.class_9324 builder = new class_9323.class_9324();
        method_57567(builder);
        return builder.map;
    }

    public void applyComponents(Map<class_9331<?>, Object> components) {
        method_57568(new class_9473() {
            @SuppressWarnings("unchecked")
            public <T> T method_58694(class_9331<T> component) { return (T) components.get(component); }
        });
    }

    public interface class_9473 {
        @Nullable
        <T> T method_58694(class_9331<T> component);
    }
}
