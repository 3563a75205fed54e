/*
 * Registers four sound events, for the cabinet and coffer opening and closing, under furniture:
 * ids when the class loads. Each supplier returns the single registered instance, and init only
 * forces the class to load.
 */
package com.weltefen.furniture.core.registry;

import com.weltefen.furniture.Furniture;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class SoundRegistry {
    public static final Supplier<class_3414> CABINET_OPEN = register("cabinet_open");
    public static final Supplier<class_3414> CABINET_CLOSE = register("cabinet_close");
    public static final Supplier<class_3414> COFFER_OPEN = register("coffer_open");
    public static final Supplier<class_3414> COFFER_CLOSE = register("coffer_close");

    private static Supplier<class_3414> register(String name) {
        class_2960 id = class_2960.method_60655(Furniture.MOD_ID, name);
        // The event is created from the same id it is registered under, so cabinet_open becomes
        // furniture:cabinet_open in both places.
        class_3414 sound = class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
        return () -> sound;
    }

    public static void init() {
    }
}
