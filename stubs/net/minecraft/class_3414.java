// Stand-in for Minecraft's SoundEvent (intermediary class_3414).
package net.minecraft;

public class class_3414 {
    private final class_2960 location;

    private class_3414(class_2960 location) { this.location = location; }
    public static class_3414 method_47908(class_2960 location) { return new class_3414(location); }
    public String toString() { return location.toString(); }
}
