// Stand-in for Minecraft's ResourceKey (intermediary class_5321).
package net.minecraft;

public class class_5321<T> {
    private final class_2960 location;

    public class_5321(class_2960 location) { this.location = location; }
    public class_2960 method_29177() { return location; }
}
