package com.weltefen.furniture;

import com.weltefen.furniture.core.registry.BlockRegistry;
import com.weltefen.furniture.core.registry.EntityTypeRegistry;
import com.weltefen.furniture.core.registry.SoundRegistry;

import net.fabricmc.api.ModInitializer;

public class Furniture implements ModInitializer {
    /**
     * Namespace of every id this mod registers. The tests look up blocks, items, types and sounds
     * under it.
     */
    public static final String MOD_ID = "furniture";

    @Override
    public void onInitialize() {
        // Each registry registers its entries when its class loads; the blocks go first because the
        // block entity types name them.
        BlockRegistry.init();
        EntityTypeRegistry.init();
        SoundRegistry.init();
    }
}
