/*
 * Defines a clock block whose horizontal facing and front-toward-player placement come from
 * FacingBlock. The only thing it adds is a ClockBlockEntity for each placed clock. This class
 * defines no ticker of its own.
 */
package com.weltefen.furniture.core.block;

import com.weltefen.furniture.core.block.entity.ClockBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ClockBlock extends FacingBlock implements class_2343 {
    /**
     * Built from the constructor alone, like the other furniture blocks' codecs.
     */
    public static final MapCodec<ClockBlock> CODEC = method_54094(ClockBlock::new);

    public ClockBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ClockBlockEntity(pos, state);
    }
}
