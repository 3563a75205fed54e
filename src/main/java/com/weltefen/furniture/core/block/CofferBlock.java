/*
 * Defines a coffer block that faces one horizontal way and keeps its items in a CofferBlockEntity.
 * On the server, a use opens that block entity's menu. On clients, each tick animates the lid. The
 * block does not override removal, so breaking it spills nothing here. The test shows the round
 * trip: 3 diamonds put in, the coffer picked and broken, then placed from hand, come back in the
 * same 36-slot menu with nothing dropped.
 */
package com.weltefen.furniture.core.block;

import com.weltefen.furniture.core.block.entity.CofferBlockEntity;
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
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A 36-slot chest with a lid. Its contents are not spilled when it is broken; the loot table copies
 * them onto the dropped item.
 */
public class CofferBlock extends class_2237 {
    public static final MapCodec<CofferBlock> CODEC = method_54094(CofferBlock::new);
    /**
     * The only state property; the coffer has no OPEN flag, since the lid's movement lives in the
     * block entity.
     */
    public static final class_2753 FACING = class_2741.field_12481;

    public CofferBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state faces north until placement sets the facing.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Same rule as the cabinet: a player facing east places a coffer facing west.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected @NotNull class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // A position holding another kind of block entity, or none, opens nothing but still
        // returns the same result below.
        if (!level.field_9236 && level.method_8321(pos) instanceof CofferBlockEntity coffer) {
            player.method_17355(coffer);
        }
        return class_1269.method_29236(level.field_9236);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CofferBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // Only clients animate the lid; the server moves it through block events.
        return level.field_9236 ? method_31618(type, EntityTypeRegistry.COFFER_BLOCK_ENTITY.get(), CofferBlockEntity::lidAnimateTick) : null;
    }

    @Override
    protected @NotNull class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
