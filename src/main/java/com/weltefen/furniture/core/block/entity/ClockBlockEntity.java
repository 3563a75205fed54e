/*
 * Block entity with no data or behaviour of its own; it only ties a position and state to the
 * clock entity type.
 */
package com.weltefen.furniture.core.block.entity;

import com.weltefen.furniture.core.registry.EntityTypeRegistry;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ClockBlockEntity extends class_2586 {
    public ClockBlockEntity(class_2338 pos, class_2680 blockState) {
        super(EntityTypeRegistry.CLOCK_BLOCK_ENTITY.get(), pos, blockState);
    }
}
