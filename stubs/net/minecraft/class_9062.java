// Stand-in for Minecraft's ItemInteractionResult (intermediary class_9062).
package net.minecraft;

public enum class_9062 {
    /**
     * Minecraft also has FAIL and other values this stub lacks.
     */
    field_47728, field_47729, field_47731;

    public static class_9062 method_55644(boolean clientSide) { return clientSide ? field_47728 : field_47729; }
    public boolean consumesAction() { return this != field_47731; }
    public String toString() { return new String[] {"SUCCESS", "CONSUME", "PASS_TO_DEFAULT_BLOCK_INTERACTION"}[ordinal()]; }
}
