// Stand-in for Minecraft's Shapes (intermediary class_259).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    public static class_265 method_1073() { return new class_265(List.of()); }

    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(List.<double[]>of(new double[] {minX, minY, minZ, maxX, maxY, maxZ}));
    }

    // The stand-in joins by union, the one operation the mod asks for.
    public static class_265 method_1072(class_265 first, class_265 second, class_247 op) {
        // Boxes are only appended, so overlaps stay as separate boxes, where the game's join also
        // optimizes the combined shape.
        List<double[]> boxes = new ArrayList<>(first.boxes);
        boxes.addAll(second.boxes);
        return new class_265(boxes);
    }

    public static class_265 method_1084(class_265 first, class_265 second) {
        return method_1072(first, second, class_247.field_1366);
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        for (class_265 other : others) {
            first = method_1084(first, other);
        }
        return first;
    }

    public interface class_260 { void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); }
}
