// Stand-in for Minecraft's BaseContainerBlockEntity (intermediary class_2624).
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263, class_3908 {
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
    protected abstract class_2371<class_1799> method_11282();
    protected abstract void method_11281(class_2371<class_1799> items);
    protected abstract class_2561 method_17823();
    protected abstract class_1703 method_5465(int id, class_1661 inventory);
    public class_1799 method_5438(int slot) { return method_11282().get(slot); }

    public void method_5447(int slot, class_1799 stack) {
        method_11282().set(slot, stack);
        method_5431();
    }

    /**
     * There is no lock check; the game returns null here when the player cannot open the
     * container.
     */
    public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) { return method_5465(id, inventory); }
    public String toString() { return method_17823() + " (" + method_5439() + " slots) " + method_11282().stream().filter(s -> !s.method_7960()).toList(); }
}
