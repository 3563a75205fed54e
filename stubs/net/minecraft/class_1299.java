// Stand-in for Minecraft's EntityType (intermediary class_1299).
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;

    private class_1299(class_4049<T> factory) { this.factory = factory; }
    public T create(class_1937 level) { return factory.create(this, level); }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private class_1300(class_4049<T> factory) { this.factory = factory; }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) {
            return new class_1300<>(factory);
        }

        public class_1299<T> method_5905(String id) { return new class_1299<>(factory); }
    }

    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 level); }
}
