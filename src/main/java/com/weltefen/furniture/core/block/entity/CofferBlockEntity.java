/*
 * A 36-slot chest-like container with an animated lid. The opener counter plays sounds on the
 * first open and the last close. On every change in viewer count it sends block event 1, which
 * method_11004 turns into the lid controller's open or closed target. lidAnimateTick advances that
 * controller, and method_11274 reads it for rendering. method_57567 copies non-empty contents into
 * the item's custom-data component, and method_57568 reads them back, so a picked-up coffer keeps
 * what it held.
 */
package com.weltefen.furniture.core.block.entity;

import com.weltefen.furniture.core.block.CofferBlock;
import com.weltefen.furniture.core.registry.EntityTypeRegistry;
import com.weltefen.furniture.core.registry.SoundRegistry;

import java.util.Objects;

import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2382;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2618;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_5560;
import net.minecraft.class_5561;
import net.minecraft.class_7225;
import net.minecraft.class_9279;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;

public class CofferBlockEntity extends class_2621 implements class_2618 {
    /**
     * The size matches method_5439 and the four-row menu.
     */
    private class_2371<class_1799> items = class_2371.method_10213(36, class_1799.field_8037);
    /**
     * Counts the players viewing the coffer and routes open, close and count changes to the
     * methods below.
     */
    private final class_5561 openersCounter;
    /**
     * Holds the lid angle and is driven only by block event 1 and lidAnimateTick.
     */
    private final class_5560 chestLidController = new class_5560();

    public CofferBlockEntity(class_2338 pos, class_2680 blockState) {
        super(EntityTypeRegistry.COFFER_BLOCK_ENTITY.get(), pos, blockState);
        this.openersCounter = new class_5561() {
            @Override
            protected void method_31681(class_1937 level, class_2338 pos, class_2680 state) {
                CofferBlockEntity.this.playOpenSound(state);
            }

            @Override
            protected void method_31683(class_1937 level, class_2338 pos, class_2680 state) {
                CofferBlockEntity.this.playCloseSound(state);
            }

            @Override
            protected void method_31682(class_1937 level, class_2338 pos, class_2680 state, int before, int after) {
                CofferBlockEntity.this.signalOpenCount(level, pos, state, before, after);
            }

            // Only a chest menu backed by this coffer counts its player as a viewer.
            @Override
            protected boolean method_31679(class_1657 player) {
                if (player.field_7512 instanceof class_1707 chestMenu) {
                    return chestMenu.method_7629() == CofferBlockEntity.this;
                }
                return false;
            }
        };
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11014(tag, provider);
        // A fresh list is made before reading, so absent slots become empty. When method_54871
        // returns true, no items are read.
        this.items = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
        if (!this.method_54871(tag)) {
            class_1262.method_5429(tag, this.items, provider);
        }
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 provider) {
        super.method_11007(tag, provider);
        if (!this.method_54872(tag)) {
            class_1262.method_5426(tag, this.items, provider);
        }
    }

    @Override
    protected void method_57567(class_9323.class_9324 builder) {
        super.method_57567(builder);

        // Runs only when method_54869 returns null and a level is present. The items are written
        // to a scratch tag, which is stored only when the resulting "Items" list (tag type 9,
        // holding compounds of type 10) is non-empty. The tag also gets the entity type's registry
        // id, so an empty coffer adds no custom data.
        if (this.method_54869() == null && this.field_11863 != null) {
            class_2487 lootInfo = new class_2487();
            class_1262.method_5426(lootInfo, this.items, this.field_11863.method_30349());
            if (lootInfo.method_10573("Items", 9) && !lootInfo.method_10554("Items", 10).isEmpty()) {
                // requireNonNull throws if the type has no registry entry.
                class_2960 resourceLocation = Objects.requireNonNull(this.method_11017().method_53254())
                        .method_40237().method_29177();
                lootInfo.method_10582("id", resourceLocation.toString());
                builder.method_57840(class_9334.field_49611, class_9279.method_57456(lootInfo));
            }
        }
    }

    @Override
    protected void method_57568(class_2586.class_9473 input) {
        super.method_57568(input);

        class_9279 customData = input.method_58694(class_9334.field_49611);
        // Contents are replaced only when the component holds a non-empty items list and
        // method_54871 returns false on it. Otherwise the items already present stay.
        if (customData != null && this.field_11863 != null) {

            class_2487 tag = customData.method_57461();
            if (tag.method_10573("Items", 9) && !tag.method_10554("Items", 10).isEmpty() && !this.method_54871(tag)) {
                // A new list is made before reading, so slots missing from the data are empty.
                this.items = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
                class_1262.method_5429(tag, this.items, this.field_11863.method_30349());
            }
        }
    }

    @NotNull
    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471(this.method_11010().method_26204().method_9539());
    }

    @NotNull
    @Override
    protected class_1703 method_5465(int containerId, class_1661 inventory) {
        // Four rows of nine match the 36 slots.
        return new class_1707(class_3917.field_18666, containerId, inventory, this, 4);
    }

    @NotNull
    @Override
    protected class_2371<class_1799> method_11282() {
        return this.items;
    }

    @Override
    protected void method_11281(class_2371<class_1799> items) {
        this.items = items;
    }

    @Override
    public int method_5439() {
        return 36;
    }

    @Override
    public void method_5435(class_1657 player) {
        // Removed entities and spectators do not change the viewer count.
        if (!this.field_11865 && !player.method_7325()) {
            this.openersCounter.method_31684(player, this.method_10997(), this.method_11016(), this.method_11010());
        }
    }

    @Override
    public void method_5432(class_1657 player) {
        if (!this.field_11865 && !player.method_7325()) {
            this.openersCounter.method_31685(player, this.method_10997(), this.method_11016(), this.method_11010());
        }
    }

    void playOpenSound(class_2680 state) {
        // The sound is placed half a block toward the facing side. For a coffer at (10, 64, 5)
        // facing a direction with vector (1, 0, 0), it plays at (11.0, 64.5, 5.5).
        class_2382 direction = state.method_11654(CofferBlock.FACING).method_10163();
        double x = this.field_11867.method_10263() + 0.5D + direction.method_10263() / 2.0D;
        double y = this.field_11867.method_10264() + 0.5D + direction.method_10264() / 2.0D;
        double z = this.field_11867.method_10260() + 0.5D + direction.method_10260() / 2.0D;
        assert this.field_11863 != null;
        // Volume 0.5, with a random pitch between 0.9 and 1.0.
        this.field_11863.method_43128(null, x, y, z, SoundRegistry.COFFER_OPEN.get(), class_3419.field_15245, 0.5F, this.field_11863.field_9229.method_43057() * 0.1F + 0.9F);
    }

    /**
     * Mirrors playOpenSound, using the close sound instead.
     */
    void playCloseSound(class_2680 state) {
        class_2382 direction = state.method_11654(CofferBlock.FACING).method_10163();
        double x = this.field_11867.method_10263() + 0.5D + direction.method_10263() / 2.0D;
        double y = this.field_11867.method_10264() + 0.5D + direction.method_10264() / 2.0D;
        double z = this.field_11867.method_10260() + 0.5D + direction.method_10260() / 2.0D;
        assert this.field_11863 != null;
        this.field_11863.method_43128(null, x, y, z, SoundRegistry.COFFER_CLOSE.get(), class_3419.field_15245, 0.5F, this.field_11863.field_9229.method_43057() * 0.1F + 0.9F);
    }

    public float method_11274(float partialTicks) {
        // Gives the lid openness blended between ticks by partialTicks.
        return this.chestLidController.method_31673(partialTicks);
    }

    /**
     * Must be called every tick on the side that renders, or the lid never moves toward its
     * target.
     */
    public static void lidAnimateTick(class_1937 level, class_2338 pos, class_2680 state, CofferBlockEntity chest) {
        chest.chestLidController.method_31672();
    }

    @Override
    public boolean method_11004(int type, int count) {
        // Event 1 carries the viewer count, and the lid aims open while that count is above zero.
        // Other event types go to the superclass.
        if (type == 1) {
            this.chestLidController.method_31674(count > 0);
            return true;
        } else {
            return super.method_11004(type, count);
        }
    }

    protected void signalOpenCount(class_1937 level, class_2338 pos, class_2680 state, int oldCount, int newCount) {
        class_2248 block = state.method_26204();
        // Sends event type 1 with the new count, which reaches method_11004 and sets the lid's
        // target.
        level.method_8427(pos, block, 1, newCount);
    }
}
