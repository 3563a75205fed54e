/*
 * Holds the single item a display shows, stored as a one-slot list that is saved and loaded with
 * the block entity. setDisplayedItem adds an item only when the slot is empty. removeDisplayedItem
 * takes a count from the shown stack. dropContents throws the stack into the world and empties the
 * slot. Loading always starts from a fresh empty slot before reading the save.
 */
package com.weltefen.furniture.core.block.entity;

import com.weltefen.furniture.core.registry.EntityTypeRegistry;

import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * Holds the one item a display shows.
 */
public class DisplayBlockEntity extends class_2586 {
    // A one-slot list, so the item saves the way container items do.
    private class_2371<class_1799> displayed = class_2371.method_10213(1, class_1799.field_8037);

    public DisplayBlockEntity(class_2338 pos, class_2680 blockState) {
        super(EntityTypeRegistry.DISPLAY_BLOCK_ENTITY.get(), pos, blockState);
    }

    public class_1799 getDisplayedItem() {
        return this.displayed.get(0);
    }

    /**
     * Stores the stack and answers true, or answers false when an item is shown already.
     */
    public boolean setDisplayedItem(class_1799 stack) {
        // Any non-empty stack refuses the new one, even one it could merge with: holding 5
        // diamonds, a second use leaves the shown 1 alone and the hand keeps 4.
        if (!this.getDisplayedItem().method_7960()) {
            return false;
        }
        // The very stack passed in is stored; this method makes no copy.
        this.displayed.set(0, stack);
        this.method_5431();
        return true;
    }

    public void removeDisplayedItem(int count) {
        // The count comes off the stack held in the slot, so the slot keeps that same stack
        // object, emptied or not.
        this.getDisplayedItem().method_7934(count);
        this.method_5431();
    }

    public void dropContents() {
        // A level is required; the drop goes at the block's own position, and the slot is then
        // reset so a second call drops nothing more.
        assert this.field_11863 != null;
        class_2248.method_9577(this.field_11863, this.field_11867, this.getDisplayedItem());
        this.displayed.set(0, class_1799.field_8037);
        this.method_5431();
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 provider) {
        super.method_11014(nbt, provider);
        // A fresh empty list before reading, so a save with no item leaves the slot empty instead
        // of keeping an earlier item.
        this.displayed = class_2371.method_10213(1, class_1799.field_8037);
        class_1262.method_5429(nbt, this.displayed, provider);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 provider) {
        super.method_11007(nbt, provider);
        class_1262.method_5426(nbt, this.displayed, provider);
    }
}
