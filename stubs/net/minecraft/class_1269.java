// Stand-in for Minecraft's InteractionResult (intermediary class_1269).
package net.minecraft;

public enum class_1269 {
    /**
     * The game's enum also has FAIL and more; this one has only these three.
     */
    field_5812, field_21466, field_5811;

    public static class_1269 method_29236(boolean clientSide) { return clientSide ? field_5812 : field_21466; }
    public boolean consumesAction() { return this != field_5811; }
    public String toString() { return new String[] {"SUCCESS", "CONSUME", "PASS"}[ordinal()]; }
}
