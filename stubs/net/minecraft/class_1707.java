// Stand-in for Minecraft's ChestMenu (intermediary class_1707): opening and closing tell its container.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 container;

    /**
     * Rows go unchecked here, unlike the game.
     */
    public class_1707(class_3917<?> type, int id, class_1661 inventory, class_1263 container, int rows) {
        this.container = container;
        container.method_5435(inventory.field_7546);
    }

    public class_1263 method_7629() { return container; }
    public void removed(class_1657 player) { container.method_5432(player); }
}
