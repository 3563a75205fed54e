// Stand-in for Minecraft's Player (intermediary class_1657): hands, inventory, abilities and the open menu. The
// hands are kept apart from the 36 inventory slots.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    public class_1703 field_7512;
    public final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    public class_1799 mainHand = class_1799.field_8037;
    private int menuCounter;

    public class_1657(class_1937 level) {
        super(null, level);
        level.players.add(this);
    }

    protected void method_5693(class_2945.class_9222 builder) {}
    protected void method_5749(class_2487 tag) {}
    protected void method_5652(class_2487 tag) {}
    public class_1656 method_31549() { return abilities; }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : class_1799.field_8037; }
    public boolean method_7270(class_1799 stack) { return inventory.add(stack); }
    public boolean method_7337() { return abilities.field_7477; }
    public void method_7353(class_2561 message, boolean actionBar) { System.out.println("message: " + message); }

    /**
     * The game's counter wraps within 1 to 100, and a null menu gives an empty result; here the
     * counter grows without bound and the id is always returned.
     */
    public OptionalInt method_17355(class_3908 provider) {
        closeContainer();
        field_7512 = provider.createMenu(++menuCounter, inventory, this);
        System.out.println("menu opened: " + provider);
        return OptionalInt.of(menuCounter);
    }

    public void closeContainer() {
        if (field_7512 != null) {
            field_7512.removed(this);
            field_7512 = null;
        }
    }

    public String toString() { return "player at " + method_23317() + " " + method_23318() + " " + method_23321(); }
}
