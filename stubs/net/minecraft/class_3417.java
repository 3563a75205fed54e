// Stand-in for Minecraft's SoundEvents (intermediary class_3417).
package net.minecraft;

public class class_3417 {
    /**
     * Unlike Minecraft, these events are created but not registered in the sound_event registry.
     */
    public static final class_3414 field_14664 = class_3414.method_47908(class_2960.parse("block.wooden_door.open"));
    public static final class_3414 field_14541 = class_3414.method_47908(class_2960.parse("block.wooden_door.close"));
    public static final class_3414 field_14667 = class_3414.method_47908(class_2960.parse("entity.item_frame.add_item"));
    public static final class_3414 field_14770 = class_3414.method_47908(class_2960.parse("entity.item_frame.remove_item"));
}
