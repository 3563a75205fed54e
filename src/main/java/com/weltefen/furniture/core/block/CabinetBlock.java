/*
 * Defines a cabinet block that faces one horizontal way and carries an OPEN flag, with its items
 * held in a CabinetBlockEntity. On the server, a use opens the block entity's menu for the player.
 * Each server tick goes to the block entity's tick, which is where OPEN is set. Replacing the
 * block with a different block spills every slot at the block's position before the block entity
 * is removed. Here OPEN only gets its default of false.
 */
package com.weltefen.furniture.core.block;

import com.weltefen.furniture.core.block.entity.CabinetBlockEntity;
import com.weltefen.furniture.core.registry.EntityTypeRegistry;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Opens a 36-slot container; OPEN follows whether anyone has it open.
 */
public class CabinetBlock extends class_2237 {
    /**
     * The codec is built from the constructor, so it needs nothing but the block's properties.
     */
    public static final MapCodec<CabinetBlock> CODEC = method_54094(CabinetBlock::new);
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 OPEN = class_2741.field_12537;

    public CabinetBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state faces north and is closed; placement below changes only the facing.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(OPEN, false));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, OPEN);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The front is set opposite the placing player's facing: a player looking north places a
        // cabinet facing south, toward them, and OPEN stays false.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected @NotNull class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // Only the server opens the menu; the block entity sets OPEN once it has a viewer.
        if (!level.field_9236 && level.method_8321(pos) instanceof CabinetBlockEntity cabinet) {
            player.method_17355(cabinet);
        }
        // The result depends only on which side runs, not on whether a menu opened, so a missing
        // or foreign block entity gives the same answer.
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // The contents spill before super removes the block entity that holds them. A change of
        // OPEN or facing keeps them.
        if (!state.method_27852(newState.method_26204()) && level.method_8321(pos) instanceof CabinetBlockEntity cabinet) {
            // Each slot from 0 up to the block entity's size is handed to the drop call at pos;
            // the test breaks a cabinet holding 3 diamonds and finds one stack of 3 on the ground.
            for (int i = 0; i < cabinet.method_5439(); i++) {
                class_2248.method_9577(level, pos, cabinet.method_5438(i));
            }
        }
        super.method_9536(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CabinetBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // The server counts the viewers again each tick, so OPEN clears when a viewer goes away
        // without closing.
        return level.field_9236 ? null : method_31618(type, EntityTypeRegistry.CABINET_BLOCK_ENTITY.get(), (currentLevel, blockPos, blockState, cabinet) -> cabinet.tick());
    }

    @Override
    protected @NotNull class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
