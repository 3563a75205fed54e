// Stand-in for Minecraft's Items (intermediary class_1802): the few vanilla items the host hands out.
package net.minecraft;

public class class_1802 {
    static {
        register("stone", new class_1747(class_2246.STONE, new class_1792.class_1793()));
        register("diamond", new class_1792(new class_1792.class_1793()));
        register("iron_helmet", new class_1738(class_1304.field_6169, new class_1792.class_1793()));
        register("iron_chestplate", new class_1738(class_1304.field_6174, new class_1792.class_1793()));
        register("iron_leggings", new class_1738(class_1304.field_6172, new class_1792.class_1793()));
        register("iron_boots", new class_1738(class_1304.field_6166, new class_1792.class_1793()));
        register("music_disc_cat", disc(class_9793.CAT));
        register("music_disc_13", disc(class_9793.THIRTEEN));
    }

    private static void register(String name, class_1792 item) {
        class_2378.method_10230(class_7923.field_41178, class_2960.parse(name), item);
    }

    private static class_1792 disc(class_6880<class_9793> song) {
        return new class_1792(new class_1792.class_1793().stacksTo(1).component(class_9334.field_52175, new class_9792(song)));
    }

    public static void bootstrap() {}
}
