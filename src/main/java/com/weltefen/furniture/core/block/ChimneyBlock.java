/*
 * Defines a chimney block with one state flag of its own, SOOTY, which starts false. The block
 * only declares the flag and creates a ChimneyBlockEntity. On the server, each tick goes to the
 * block entity's static tick, which gets the level, position and current state and is where the
 * flag is rolled and set. Clients get no ticker from this block.
 */
package com.weltefen.furniture.core.block;

import com.weltefen.furniture.core.block.entity.ChimneyBlockEntity;
import com.weltefen.furniture.core.registry.EntityTypeRegistry;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Turns SOOTY at a random time; its block entity rolls for it each tick.
 */
public class ChimneyBlock extends class_2237 {
    public static final MapCodec<ChimneyBlock> CODEC = method_54094(ChimneyBlock::new);
    /**
     * A property created here under the name sooty, unlike the shared FACING and OPEN of the other
     * blocks; the name shows in the state string, as in furniture:chimney[sooty=true].
     */
    public static final class_2746 SOOTY = class_2746.method_11825("sooty");

    public ChimneyBlock(class_4970.class_2251 properties) {
        super(properties);
        // A newly placed chimney is clean; only the block entity's tick turns it sooty.
        this.method_9590(this.field_10647.method_11664().method_11657(SOOTY, false));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(SOOTY);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ChimneyBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // The lambda ignores the block entity it is given and passes level, position and state to
        // the static tick, so that tick works from the state alone.
        return level.field_9236 ? null : method_31618(type, EntityTypeRegistry.CHIMNEY_BLOCK_ENTITY.get(), (currentLevel, pos, blockState, chimney) -> ChimneyBlockEntity.tick(currentLevel, pos, blockState));
    }

    @Override
    protected @NotNull class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
