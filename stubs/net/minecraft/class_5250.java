// Stand-in for Minecraft's MutableComponent (intermediary class_5250).
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String key;
    private final Object[] args;

    class_5250(String key, Object... args) { this.key = key; this.args = args; }
    /**
     * Minecraft's toString gives a debug form, not translated text.
     */
    public String toString() { return String.format(LANGUAGE.getOrDefault(key, key), args); }
}
