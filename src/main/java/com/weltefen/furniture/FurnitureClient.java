package com.weltefen.furniture;

import com.weltefen.furniture.core.registry.EntityTypeRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_6344;

/**
 * Fabric runs this after onInitialize, so the seat type is already registered when its renderer is
 * bound.
 */
public class FurnitureClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The seat is never seen, but the game draws every entity type through a registered renderer.
        EntityRendererRegistry.register(EntityTypeRegistry.SEAT.get(), class_6344::new);
    }
}
