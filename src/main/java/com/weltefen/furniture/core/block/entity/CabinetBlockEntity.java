/*
 * A 36-slot storage block entity shown in a chest-style menu of four rows. An opener counter
 * tracks the players whose open menu is backed by this entity. When viewing starts it sets OPEN on
 * the block state and plays the open sound; when viewing ends it clears OPEN and plays the close
 * sound. tick must be called regularly so the counter can recheck its viewers. The four-argument
 * constructor lets other blocks reuse this behaviour with different sounds.
 */
package com.weltefen.furniture.core.block.entity;

import com.weltefen.furniture.core.registry.EntityTypeRegistry;
import com.weltefen.furniture.core.registry.SoundRegistry;

import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_5561;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;

public class CabinetBlockEntity extends class_2621 {
    /**
     * The size matches method_5439 and the four-row menu (4 x 9 = 36).
     */
    private class_2371<class_1799> inventory = class_2371.method_10213(36, class_1799.field_8037);

    private final class_5561 stateManager;

    public CabinetBlockEntity(class_2338 pos, class_2680 blockState) {
        // Uses the cabinet's own registered open and close sounds.
        this(pos, blockState, SoundRegistry.CABINET_OPEN.get(), SoundRegistry.CABINET_CLOSE.get());
    }

    public CabinetBlockEntity(class_2338 pos, class_2680 blockState, class_3414 openSound, class_3414 closeSound) {
        super(EntityTypeRegistry.CABINET_BLOCK_ENTITY.get(), pos, blockState);
        // The counter calls method_31681 when viewing begins and method_31683 when it ends. Each
        // hook writes OPEN itself and plays the sound captured from the constructor.
        this.stateManager = new class_5561() {
            protected void method_31681(class_1937 world, class_2338 pos, class_2680 state) {
                world.method_8652(pos, state.method_11657(class_2741.field_12537, true), 3);
                assert CabinetBlockEntity.this.field_11863 != null;
                playSound(CabinetBlockEntity.this.field_11863, pos, openSound);
            }

            protected void method_31683(class_1937 world, class_2338 pos, class_2680 state) {
                world.method_8652(pos, state.method_11657(class_2741.field_12537, false), 3);
                assert CabinetBlockEntity.this.field_11863 != null;
                playSound(CabinetBlockEntity.this.field_11863, pos, closeSound);
            }

            // The sound plays at the block's centre with volume 0.7 and a random pitch between 0.9
            // and 1.0.
            static void playSound(class_1937 level, class_2338 blockPos, class_3414 soundEvent) {
                double x = blockPos.method_10263() + 0.5;
                double y = blockPos.method_10264() + 0.5;
                double z = blockPos.method_10260() + 0.5;
                level.method_43128(null, x, y, z, soundEvent, class_3419.field_15245, 0.7F, level.field_9229.method_43057() * 0.1F + 0.9F);
            }

            // Changes in viewer count need no action here.
            protected void method_31682(class_1937 world, class_2338 pos, class_2680 state, int oldViewerCount, int newViewerCount) {
            }

            // A player counts as a viewer only while their open menu is a chest menu whose
            // container is this cabinet.
            protected boolean method_31679(class_1657 player) {
                if (player.field_7512 instanceof class_1707 chestMenu) {
                    return chestMenu.method_7629() == CabinetBlockEntity.this;
                } else {
                    return false;
                }
            }
        };
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 provider) {
        super.method_11014(nbt, provider);
        // A fresh list of empty stacks is made before reading, so slots missing from the tag end
        // up empty instead of keeping old items. When method_54871 returns true, no items are
        // read.
        this.inventory = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
        if (!this.method_54871(nbt)) {
            class_1262.method_5429(nbt, this.inventory, provider);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 provider) {
        super.method_11007(nbt, provider);
        // Items are written only when method_54872 returns false.
        if (!this.method_54872(nbt)) {
            class_1262.method_5426(nbt, this.inventory, provider);
        }
    }

    public int method_5439() {
        return 36;
    }

    @NotNull
    protected class_2371<class_1799> method_11282() {
        return this.inventory;
    }

    protected void method_11281(class_2371<class_1799> items) {
        this.inventory = items;
    }

    @NotNull
    protected class_2561 method_17823() {
        // The display name comes from the block's translation key.
        return class_2561.method_43471(this.method_11010().method_26204().method_9539());
    }

    @NotNull
    protected class_1703 method_5465(int id, class_1661 inventory) {
        // The 4 is the row count and matches the 36 slots.
        return new class_1707(class_3917.field_18666, id, inventory, this, 4);
    }

    public void method_5435(class_1657 player) {
        // Removed entities and spectators never change the viewer count.
        if (!this.field_11865 && !player.method_7325()) {
            this.stateManager.method_31684(player, this.method_10997(), this.method_11016(), this.method_11010());
        }
    }

    public void method_5432(class_1657 player) {
        if (!this.field_11865 && !player.method_7325()) {
            this.stateManager.method_31685(player, this.method_10997(), this.method_11016(), this.method_11010());
        }
    }

    public void tick() {
        if (!this.field_11865) {
            // Rechecks which players still have this cabinet open, so the count can correct itself
            // without a close call.
            this.stateManager.method_31686(this.method_10997(), this.method_11016(), this.method_11010());
        }
    }

    /**
     * Writes OPEN directly, with no sound and no change to the viewer count.
     */
    public void setOpen(class_2680 state, boolean open) {
        assert this.field_11863 != null;
        this.field_11863.method_8652(this.method_11016(), state.method_11657(class_2741.field_12537, open), 3);
    }
}
