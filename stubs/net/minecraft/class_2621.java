// Stand-in for Minecraft's RandomizableContainerBlockEntity (intermediary class_2621); the stand-in has no loot engine to fill it.
package net.minecraft;

public abstract class class_2621 extends class_2624 {
    private class_5321<?> lootTable;

    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
    public class_5321<?> method_54869() { return lootTable; }

    /**
     * The LootTableSeed entry is neither read here nor written below, unlike the game.
     */
    public boolean method_54871(class_2487 tag) {
        lootTable = tag.method_10573("LootTable", 8) ? new class_5321<>(class_2960.parse(tag.method_10558("LootTable"))) : null;
        return lootTable != null;
    }

    public boolean method_54872(class_2487 tag) {
        if (lootTable != null) {
            tag.method_10582("LootTable", lootTable.method_29177().toString());
        }
        return lootTable != null;
    }
}
