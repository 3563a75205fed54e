/*
 * Registers the mod's eight blocks, each with a block item under the same furniture: id.
 * Registration happens in the static field initialisers, which run the first time the class is
 * loaded. init has an empty body, and calling it only forces that load. The block entity types
 * read these fields, so the blocks must exist before those types are built.
 */
package com.weltefen.furniture.core.registry;

import com.weltefen.furniture.Furniture;
import com.weltefen.furniture.core.block.CabinetBlock;
import com.weltefen.furniture.core.block.ChimneyBlock;
import com.weltefen.furniture.core.block.ClockBlock;
import com.weltefen.furniture.core.block.CofferBlock;
import com.weltefen.furniture.core.block.DeskChairBlock;
import com.weltefen.furniture.core.block.DisplayBlock;
import com.weltefen.furniture.core.block.GramophoneBlock;
import com.weltefen.furniture.core.block.WardrobeBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class BlockRegistry {
    /**
     * The name becomes the id path, so desk_chair is registered as furniture:desk_chair, the name
     * the test looks up; fields register in the order written.
     */
    public static final class_2248 DESK_CHAIR = register("desk_chair", new DeskChairBlock(class_4970.class_2251.method_9637()));
    public static final class_2248 DISPLAY = register("display", new DisplayBlock(class_4970.class_2251.method_9637()));
    public static final class_2248 GRAMOPHONE = register("gramophone", new GramophoneBlock(class_4970.class_2251.method_9637()));
    public static final class_2248 WARDROBE = register("wardrobe", new WardrobeBlock(class_4970.class_2251.method_9637()));
    public static final class_2248 CABINET = register("cabinet", new CabinetBlock(class_4970.class_2251.method_9637()));
    public static final class_2248 CHIMNEY = register("chimney", new ChimneyBlock(class_4970.class_2251.method_9637()));
    public static final class_2248 CLOCK = register("clock", new ClockBlock(class_4970.class_2251.method_9637()));
    public static final class_2248 COFFER = register("coffer", new CofferBlock(class_4970.class_2251.method_9637()));

    // Each block comes with the item that places it, under the same id.
    private static class_2248 register(String name, class_2248 block) {
        class_2960 id = class_2960.method_60655(Furniture.MOD_ID, name);
        class_2378.method_10230(class_7923.field_41175, id, block);
        // The item is made from a new, unset item settings object and registered under the block's
        // own id, so block and item share one id.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    /**
     * Empty body: the call only loads the class, which runs every register call above.
     */
    public static void init() {
    }
}
