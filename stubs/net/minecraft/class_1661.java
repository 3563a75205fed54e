// Stand-in for Minecraft's Inventory (intermediary class_1661): 36 slots.
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> items = class_2371.method_10213(36, class_1799.field_8037);
    public final class_1657 field_7546;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    // Fills stacks of the same item first, then empty slots; what does not fit stays in the stack.
    public boolean add(class_1799 stack) {
        for (int slot = 0; slot < items.size() && !stack.method_7960(); slot++) {
            class_1799 held = items.get(slot);
            if (!held.method_7960() && held.canStackWith(stack)) {
                int moved = Math.min(stack.getCount(), stack.method_7909().maxStackSize - held.getCount());
                held.method_7939(held.getCount() + moved);
                stack.method_7934(moved);
            }
        }
        for (int slot = 0; slot < items.size() && !stack.method_7960(); slot++) {
            if (items.get(slot).method_7960()) {
                items.set(slot, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }
}
