// Stand-in for Minecraft's ChestLidController (intermediary class_5560): the lid moves a tenth a tick.
package net.minecraft;

public class class_5560 {
    private boolean shouldBeOpen;
    private float openness;
    private float oldOpenness;

    public void method_31672() {
        oldOpenness = openness;
        openness = Math.max(0F, Math.min(1F, openness + (shouldBeOpen ? 0.1F : -0.1F)));
    }

    public float method_31673(float partialTicks) { return oldOpenness + partialTicks * (openness - oldOpenness); }
    public void method_31674(boolean open) { shouldBeOpen = open; }
}
