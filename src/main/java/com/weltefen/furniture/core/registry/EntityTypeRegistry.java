/*
 * Registers seven block entity types, each bound to one block from BlockRegistry, and the seat
 * entity type, all under furniture: ids when the class first loads. Each type is built and
 * registered at once and kept in a supplier that returns that same instance, so get() never builds
 * anything. Reading BlockRegistry's fields here loads that class first if it has not already
 * loaded, so the blocks exist before the types that name them. desk_chair has no block entity
 * type.
 */
package com.weltefen.furniture.core.registry;

import com.weltefen.furniture.Furniture;
import com.weltefen.furniture.core.block.entity.CabinetBlockEntity;
import com.weltefen.furniture.core.block.entity.ChimneyBlockEntity;
import com.weltefen.furniture.core.block.entity.ClockBlockEntity;
import com.weltefen.furniture.core.block.entity.CofferBlockEntity;
import com.weltefen.furniture.core.block.entity.DisplayBlockEntity;
import com.weltefen.furniture.core.block.entity.GramophoneBlockEntity;
import com.weltefen.furniture.core.block.entity.WardrobeBlockEntity;
import com.weltefen.furniture.core.entity.SeatEntity;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class EntityTypeRegistry {
    /**
     * Each type lists only its own block, so its block entity belongs to that block alone.
     */
    public static final Supplier<class_2591<CabinetBlockEntity>> CABINET_BLOCK_ENTITY = blockEntity("cabinet", class_2591.class_2592.method_20528(CabinetBlockEntity::new, BlockRegistry.CABINET));
    public static final Supplier<class_2591<ChimneyBlockEntity>> CHIMNEY_BLOCK_ENTITY = blockEntity("chimney", class_2591.class_2592.method_20528(ChimneyBlockEntity::new, BlockRegistry.CHIMNEY));
    public static final Supplier<class_2591<ClockBlockEntity>> CLOCK_BLOCK_ENTITY = blockEntity("clock", class_2591.class_2592.method_20528(ClockBlockEntity::new, BlockRegistry.CLOCK));
    public static final Supplier<class_2591<CofferBlockEntity>> COFFER_BLOCK_ENTITY = blockEntity("coffer", class_2591.class_2592.method_20528(CofferBlockEntity::new, BlockRegistry.COFFER));
    public static final Supplier<class_2591<DisplayBlockEntity>> DISPLAY_BLOCK_ENTITY = blockEntity("display", class_2591.class_2592.method_20528(DisplayBlockEntity::new, BlockRegistry.DISPLAY));
    public static final Supplier<class_2591<GramophoneBlockEntity>> GRAMOPHONE_BLOCK_ENTITY = blockEntity("gramophone", class_2591.class_2592.method_20528(GramophoneBlockEntity::new, BlockRegistry.GRAMOPHONE));
    public static final Supplier<class_2591<WardrobeBlockEntity>> WARDROBE_BLOCK_ENTITY = blockEntity("wardrobe", class_2591.class_2592.method_20528(WardrobeBlockEntity::new, BlockRegistry.WARDROBE));

    /**
     * The seat entity type, which GeneralUtil spawns for seating and the client gives a renderer.
     */
    public static final Supplier<class_1299<SeatEntity>> SEAT = entity("seat", class_1299.class_1300.method_5903(SeatEntity::new, class_1311.field_17715));

    private static <T extends class_2586> Supplier<class_2591<T>> blockEntity(String name, class_2591.class_2592<T> builder) {
        // The builder is finished with a null argument; the value the registry call returns is the
        // one the supplier keeps.
        class_2591<T> type = class_2378.method_10230(class_7923.field_41181, id(name), builder.method_11034(null));
        // The supplier captures the finished type, so every get() returns the instance the
        // registry holds.
        return () -> type;
    }

    private static <T extends class_1297> Supplier<class_1299<T>> entity(String name, class_1299.class_1300<T> builder) {
        // The builder receives the bare name, seat, while the registry id is furniture:seat.
        class_1299<T> type = class_2378.method_10230(class_7923.field_41177, id(name), builder.method_5905(name));
        return () -> type;
    }

    /**
     * Shared by both helpers, so block entities and entities use the same mod namespace.
     */
    private static class_2960 id(String name) {
        return class_2960.method_60655(Furniture.MOD_ID, name);
    }

    /**
     * Empty body: calling it only loads the class and runs the registrations above.
     */
    public static void init() {
    }
}
