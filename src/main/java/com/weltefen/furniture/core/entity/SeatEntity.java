package com.weltefen.furniture.core.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2945;

/**
 * Invisible entity that a seated player rides. It carries no data of its own.
 */
public class SeatEntity extends class_1297 {
    public SeatEntity(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // A seat exists only to be sat on, so it goes once its rider has got off.
        if (!method_37908().field_9236 && !method_5782()) {
            // A seat that never got its rider goes on its first server tick as well.
            method_31472();
        }
    }

    /**
     * No synced data, so nothing is defined.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_2487 tag) {
    }

    @Override
    protected void method_5652(class_2487 tag) {
    }
}
