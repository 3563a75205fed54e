// Stand-in for Minecraft's JukeboxBlockEntity (intermediary class_2619): only the type and comparator read the gramophone names; the stand-in has no jukebox.
package net.minecraft;

public abstract class class_2619 extends class_2586 {
    protected class_2619(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
    public abstract int method_60992();
}
