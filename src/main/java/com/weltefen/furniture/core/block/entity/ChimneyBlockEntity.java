/*
 * Block entity whose server-side tick may mark its chimney as sooty. Each call has a 1-in-12000
 * chance of setting SOOTY to true. Nothing here clears it.
 */
package com.weltefen.furniture.core.block.entity;

import com.weltefen.furniture.core.block.ChimneyBlock;
import com.weltefen.furniture.core.registry.EntityTypeRegistry;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ChimneyBlockEntity extends class_2586 {
    public ChimneyBlockEntity(class_2338 pos, class_2680 blockState) {
        super(EntityTypeRegistry.CHIMNEY_BLOCK_ENTITY.get(), pos, blockState);
    }

    public static void tick(class_1937 level, class_2338 pos, class_2680 state) {
        if (!level.field_9236 && level.method_8409().method_43048(12000) == 0) {
            level.method_8652(pos, state.method_11657(ChimneyBlock.SOOTY, true), 3);
        }
    }
}
