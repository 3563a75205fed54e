// Stand-in for Minecraft's BlockStateProperties (intermediary class_2741).
package net.minecraft;

import java.util.List;

public class class_2741 {
    public static final class_2753 field_12481 = new class_2753("facing");
    public static final class_2754<class_2756> field_12533 = new class_2754<>("half", List.of(class_2756.values()));
    public static final class_2746 field_12537 = class_2746.method_11825("open");
    public static final class_2746 field_12544 = class_2746.method_11825("has_record");
}
