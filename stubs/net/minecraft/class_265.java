// Stand-in for Minecraft's VoxelShape (intermediary class_265): a list of boxes in block units.
package net.minecraft;

import java.util.List;

public class class_265 {
    final List<double[]> boxes;

    class_265(List<double[]> boxes) { this.boxes = List.copyOf(boxes); }

    public void method_1089(class_259.class_260 consumer) {
        for (double[] b : boxes) {
            consumer.consume(b[0], b[1], b[2], b[3], b[4], b[5]);
        }
    }
}
