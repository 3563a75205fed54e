// Stand-in for Minecraft's ContainerHelper (intermediary class_1262).
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 provider) {
        class_2499 list = new class_2499();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).method_7960()) {
                // Entries carry no components here, unlike the game's saved stacks, which keep
                // them.
                class_2487 entry = items.get(slot).save();
                entry.put("Slot", (byte) slot);
                list.add(entry);
            }
        }
        tag.put("Items", list);
        return tag;
    }

    public static void method_5429(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 provider) {
        for (Object element : tag.method_10554("Items", 10)) {
            class_2487 entry = (class_2487) element;
            int slot = (Byte) entry.get("Slot") & 255;
            if (slot < items.size()) {
                items.set(slot, class_1799.parse(entry));
            }
        }
    }
}
