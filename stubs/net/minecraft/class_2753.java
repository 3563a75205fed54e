// Stand-in for Minecraft's DirectionProperty (intermediary class_2753).
package net.minecraft;

public class class_2753 extends class_2754<class_2350> {
    class_2753(String name) { super(name, class_2350.class_2353.field_11062.method_29716().toList()); }
}
