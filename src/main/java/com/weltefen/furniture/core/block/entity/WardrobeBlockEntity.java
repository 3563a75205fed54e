/*
 * Holds four stacks for a wardrobe, indexed 0 to 3 as head, chest, legs and feet, and saves them
 * as a list with the block entity. Callers read and write slots by index. getInventory returns the
 * live list, and setStack replaces one entry. The test shows boots landing in slot 3 and a helmet
 * in slot 0.
 */
package com.weltefen.furniture.core.block.entity;

import com.weltefen.furniture.core.registry.EntityTypeRegistry;

import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * Four armour slots in WardrobeBlock's order: head, chest, legs, feet.
 */
public class WardrobeBlockEntity extends class_2586 {
    /**
     * Fixed at four entries; each index means one armour piece, so callers must keep that order.
     */
    private class_2371<class_1799> inventory = class_2371.method_10213(4, class_1799.field_8037);

    public WardrobeBlockEntity(class_2338 pos, class_2680 blockState) {
        super(EntityTypeRegistry.WARDROBE_BLOCK_ENTITY.get(), pos, blockState);
    }

    public class_2371<class_1799> getInventory() {
        return this.inventory;
    }

    /**
     * slot must lie in 0 to 3, the range of the four-entry list.
     */
    public class_1799 getItem(int slot) {
        return this.inventory.get(slot);
    }

    /**
     * Replaces the entry outright; whatever stack was there is not returned or dropped.
     */
    public void setStack(int slot, class_1799 stack) {
        this.inventory.set(slot, stack);
        this.method_5431();
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 provider) {
        super.method_11014(nbt, provider);
        // A fresh four-slot list before reading, so slots missing from the save come back empty
        // instead of keeping old pieces.
        this.inventory = class_2371.method_10213(4, class_1799.field_8037);
        class_1262.method_5429(nbt, this.inventory, provider);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 provider) {
        super.method_11007(nbt, provider);
        class_1262.method_5426(nbt, this.inventory, provider);
    }
}
