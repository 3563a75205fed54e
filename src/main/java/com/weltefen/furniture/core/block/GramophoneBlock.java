/*
 * Defines a two-block-tall record player: placing the lower half writes a matching upper half
 * above it, and removing either half also clears its partner. Only the lower half gets a
 * GramophoneBlockEntity and a ticker, so every playback read or write first resolves to the lower
 * position. Whenever the entity's record or repeat setting changes, HAS_RECORD and REPEAT are
 * copied into both halves' states to keep them in step. Using the block inserts a record if the
 * held stack carries the required component; otherwise a sneaking use ejects the record and a
 * plain use toggles repeat mode.
 */
package com.weltefen.furniture.core.block;

import com.weltefen.furniture.core.block.entity.GramophoneBlockEntity;
import com.weltefen.furniture.core.registry.EntityTypeRegistry;
import com.weltefen.furniture.core.util.GeneralUtil;
import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_247;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_2619;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;
import net.minecraft.class_9334;
import net.minecraft.class_9792;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GramophoneBlock extends class_2237 {

    public static final class_2746 HAS_RECORD = class_2741.field_12544;
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2754<class_2756> HALF = class_2741.field_12533;
    /**
     * A new boolean property named "repeat", kept in the state so both halves show the repeat
     * setting held by the block entity.
     */
    public static final class_2746 REPEAT = class_2746.method_11825("repeat");

    /**
     * These two fields must stay declared above the maps below, because static fields initialize
     * in text order and the maps would otherwise rotate null shapes.
     */
    private static final class_265 SHAPE_LOWER = makeLowerShape();
    private static final class_265 SHAPE_UPPER = makeUpperShape();

    /**
     * The boxes are drawn for field_11043, the default FACING, and rotated once per direction of
     * field_11062; method_9530 then looks them up by FACING instead of rebuilding geometry.
     */
    public static final Map<class_2350, class_265> SHAPE_LOWER_MAP = class_156.method_654(new HashMap<>(), (map) -> {
        for (class_2350 direction : class_2350.class_2353.field_11062.method_29716().toList()) {
            map.put(direction, GeneralUtil.rotateShape(class_2350.field_11043, direction, SHAPE_LOWER));
        }
    });
    public static final Map<class_2350, class_265> SHAPE_UPPER_MAP = class_156.method_654(new HashMap<>(), (map) -> {
        for (class_2350 direction : class_2350.class_2353.field_11062.method_29716().toList()) {
            map.put(direction, GeneralUtil.rotateShape(class_2350.field_11043, direction, SHAPE_UPPER));
        }
    });
    public static final MapCodec<GramophoneBlock> CODEC = method_54094(GramophoneBlock::new);

    public GramophoneBlock(class_4970.class_2251 properties) {
        super(properties);
        // Default state: no record, facing field_11043, lower half, repeat off. Each property set
        // here must also be registered in method_9515.
        method_9590( field_10647.method_11664()
                .method_11657(HAS_RECORD, false)
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(HALF, class_2756.field_12607)
                .method_11657(REPEAT, false));
    }

    @Override
    protected @NotNull MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    /**
     * Box coordinates are fractions of a block from 0 to 1. The four boxes are unioned into one
     * shape, for example the base box spanning 0.0625 to 0.9375 on x and z and 0 to 0.5 in height.
     */
    private static class_265 makeLowerShape() {
        class_265 base = class_259.method_1073();

        base = class_259.method_1072(base, class_259.method_1081(0.125D, 0.75D, 0.3125D, 0.875D, 1D, 0.375D), class_247.field_1366);
        base = class_259.method_1072(base, class_259.method_1081(0.25D, 0.875D, 0.375D, 0.75D, 1D, 0.6875D), class_247.field_1366);

        base = class_259.method_1072(base, class_259.method_1081(0.0625D, 0, 0.0625D, 0.9375D, 0.5D, 0.9375D), class_247.field_1366);
        base = class_259.method_1072(base, class_259.method_1081(0.4375D, 0.5D, 0.8125D, 0.5625D, 1D, 0.9375D), class_247.field_1366);

        return base;
    }

    /**
     * The upper shape's boxes start at y 0, continuing the lower shape's boxes that reach its top
     * at y 1.
     */
    private static class_265 makeUpperShape() {
        class_265 base = class_259.method_1073();

        base = class_259.method_1072(base, class_259.method_1081(0.125D, 0D, 0.3125D, 0.875D, 0.5D, 0.375D), class_247.field_1366);
        base = class_259.method_1072(base, class_259.method_1081(0.25D, 0D, 0.375D, 0.75D, 0.375D, 0.6875D), class_247.field_1366);
        base = class_259.method_1072(base, class_259.method_1081(0.375D, 0D, 0.6875D, 0.625D, 0.25D, 0.9375D), class_247.field_1366);

        return base;
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // Writes the upper half one block above, copying FACING, HAS_RECORD and REPEAT from the
        // placed state so both halves agree from the start.
        class_2338 upperPos = pos.method_10084();
        level.method_8652(upperPos, method_9564()
                .method_11657(HALF, class_2756.field_12609)
                .method_11657(FACING, state.method_11654(FACING))
                .method_11657(HAS_RECORD, state.method_11654(HAS_RECORD))
                .method_11657(REPEAT, state.method_11654(REPEAT)), 3);
        super.method_9567(level, pos, state, placer, stack);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // Runs only when the position changes to a different block, so state-only updates such as
        // toggling HAS_RECORD or REPEAT do not tear the gramophone down.
        if (!state.method_27852(newState.method_26204())) {
            class_2756 half = state.method_11654(HALF);
            // Playback lives in the lower half's entity, so breaking the upper half still stops
            // and ejects the record at the position below.
            class_2338 base = (half == class_2756.field_12609) ? pos.method_10074() : pos;

            class_2586 blockEntity = level.method_8321(base);
            if (blockEntity instanceof GramophoneBlockEntity gramophoneBlockEntity) {
                gramophoneBlockEntity.stopPlayingOnRemove();
                // Stops playback and plays level event 1011 before ejecting the record, then
                // removes the entity at base.
                level.method_20290(1011, base, 0);
                gramophoneBlockEntity.popOutRecord();

                level.method_8544(base);
            }

            class_2338 otherPos = (half == class_2756.field_12607) ? pos.method_10084() : pos.method_10074();
            class_2680 otherState = level.method_8320(otherPos);

            // Only the partner of the opposite half is cleared; a same-half block of this type at
            // that spot is left alone.
            if (otherState.method_27852(this) && otherState.method_11654(HALF) != half) {
                // Replaces the partner with the default state of class_2246.field_10124 and plays
                // level event 2001 with the partner state's raw id.
                level.method_8652(otherPos, class_2246.field_10124.method_9564(), 35);
                level.method_20290(2001, otherPos, class_2248.method_9507(otherState));
                level.method_8544(otherPos);
            }
        }

        super.method_9536(state, level, pos, newState, isMoving);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 levelReader, class_2338 pos) {
        // Lower halves defer to the superclass; an upper half is valid only while a lower half of
        // this block sits directly beneath it.
        if (state.method_11654(HALF) != class_2756.field_12609) {
            return super.method_9558(state, levelReader, pos);
        }

        class_2680 belowState = levelReader.method_8320(pos.method_10074());
        return belowState.method_27852(this) && belowState.method_11654(HALF) == class_2756.field_12607;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1937 level = context.method_8045();
        // Needs room for the upper half: with method_31600() returning 320, y 318 passes (318 <
        // 319) but y 319 fails. The space above must also pass method_26166 for this context,
        // otherwise null cancels placement.
        return pos.method_10264() < level.method_31600() - 1 && level.method_8320(pos.method_10084()).method_26166(context) ?
                method_9564().method_11657(FACING, context.method_8042().method_10153()).method_11657(HALF, class_2756.field_12607) : null;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property used by this block must be registered here, REPEAT included, or setting
        // it on a state fails.
        builder.method_11667(HAS_RECORD, FACING, HALF, REPEAT);

    }

    @Override
    public @NotNull class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Picks the rotated shape for the state's half and FACING.
        return state.method_11654(HALF) == class_2756.field_12609 ?
                SHAPE_UPPER_MAP.get(state.method_11654(FACING)) :
                SHAPE_LOWER_MAP.get(state.method_11654(FACING));
    }

    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // The upper half has no entity, so it gets no ticker; playRecordTick runs only for the
        // lower half's entity.
        if (state.method_11654(HALF) == class_2756.field_12609) {
            return null;
        }
        return method_31618(type, EntityTypeRegistry.GRAMOPHONE_BLOCK_ENTITY.get(), (currentLevel, blockPos, blockState, blockEntity) -> {
            GramophoneBlockEntity.playRecordTick(currentLevel, blockState, blockEntity);
        });
    }

    @Nullable
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // Only the lower half creates an entity; every other method reads playback state from it
        // through the lower position.
        if (blockState.method_11654(HALF) == class_2756.field_12609) {
            return null;
        }
        return new GramophoneBlockEntity(blockPos, blockState);
    }

    public boolean method_9506(class_2680 blockState) {
        return true;
    }

    public int method_9524(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_2350 direction) {
        // Handle redstone signal from either half (bottom drives the read)
        class_2338 basePos = blockState.method_11654(HALF) == class_2756.field_12609 ? blockPos.method_10074() : blockPos;
        class_2586 blockEntity = blockGetter.method_8321(basePos);
        if (blockEntity instanceof GramophoneBlockEntity discPlayerBlockEntity) {
            if (discPlayerBlockEntity.isRecordPlaying()) {
                return 15;
            }
        }
        return 0;
    }

    public boolean method_9498(class_2680 blockState) {
        return true;
    }

    public int method_9572(class_2680 blockState, class_1937 level, class_2338 blockPos) {
        // Handle comparator from either half (bottom drives the read)
        class_2338 basePos = blockState.method_11654(HALF) == class_2756.field_12609 ? blockPos.method_10074() : blockPos;
        class_2586 blockEntity = level.method_8321(basePos);
        if (blockEntity instanceof class_2619 jukeboxBlockEntity) {
            return jukeboxBlockEntity.method_60992();
        }
        return 0;
    }

    public @NotNull class_2464 method_9604(class_2680 blockState) {
        return class_2464.field_11458;
    }

    @Override
    protected @NotNull class_1269 method_55766(class_2680 state, class_1937 level, class_2338 blockPos, class_1657 player, class_3965 blockHitResult) {
        // Always resolve to the bottom half so both halves are updated
        class_2338 basePos = state.method_11654(HALF) == class_2756.field_12609 ? blockPos.method_10074() : blockPos;

        class_2680 baseState = level.method_8320(basePos);
        // Make sure the bottom half is still our gramophone block
        if (!baseState.method_27852(this)) {
            // If the lower half is gone or replaced, the use passes through unhandled.
            return class_1269.field_5811;
        }

        // A sneaking use only ejects. HAS_RECORD is read from the lower state, so with no record
        // the call returns field_5811 without touching the entity.
        if (player.method_5715()) {
            if (baseState.method_11654(HAS_RECORD)) {
                class_2586 blockEntity = level.method_8321(basePos);
                if (blockEntity instanceof GramophoneBlockEntity gramophoneBlockEntity) {
                    if (!level.field_9236) {
                        // Changes happen only on the server, while both sides return the same
                        // result from method_29236, which depends on whether the level is the
                        // client.
                        gramophoneBlockEntity.popOutRecord();
                        // Update the upper half blockstate too
                        class_2338 upperPos = basePos.method_10084();
                        class_2680 upperState = level.method_8320(upperPos);
                        // HAS_RECORD is cleared on both halves. The upper half is written only if
                        // it is still this block, so a missing partner is not overwritten.
                        level.method_8652(basePos, baseState.method_11657(HAS_RECORD, false), 3);
                        if (upperState.method_27852(this)) {
                            level.method_8652(upperPos, upperState.method_11657(HAS_RECORD, false), 3);
                        }
                    }

                    return class_1269.method_29236(level.field_9236);
                }
            }
            return class_1269.field_5811;
        }

        class_2586 blockEntity = level.method_8321(basePos);
        if (blockEntity instanceof GramophoneBlockEntity gramophoneBlockEntity) {
            if (!level.field_9236) {
                // A plain use flips the repeat setting on the entity, then shows the player a
                // translated message whose argument is the "on" or "off" key.
                boolean newRepeat = !gramophoneBlockEntity.isRepeat();
                gramophoneBlockEntity.setRepeat(newRepeat);
                player.method_7353(class_2561.method_43469("tooltip.furniture.repeat_mode",
                        class_2561.method_43471(newRepeat ? "tooltip.furniture.on" : "tooltip.furniture.off")), true);
                // Update the upper half blockstate too
                class_2338 upperPos = basePos.method_10084();
                class_2680 upperState = level.method_8320(upperPos);
                // Mirrors the new REPEAT value into both states, the same way the sneaking branch
                // mirrors HAS_RECORD.
                level.method_8652(basePos, baseState.method_11657(REPEAT, newRepeat), 3);
                if (upperState.method_27852(this)) {
                    level.method_8652(upperPos, upperState.method_11657(REPEAT, newRepeat), 3);
                }
            }

            return class_1269.method_29236(level.field_9236);
        }

        return class_1269.field_5811;
    }

    @Override
    protected @NotNull class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // Always resolve to the bottom half so both halves are updated
        class_2338 basePos = state.method_11654(HALF) == class_2756.field_12609 ? pos.method_10074() : pos;

        class_2680 baseState = level.method_8320(basePos);
        if (!baseState.method_27852(this)) {
            return class_9062.field_47731;
        }

        // A gramophone that already holds a record refuses another, returning field_47731 as for
        // any stack without a playable component.
        if (baseState.method_11654(HAS_RECORD)) {
            return class_9062.field_47731;
        }

        class_9792 playable = stack.method_57824(class_9334.field_52175);
        if (playable == null) {
            return class_9062.field_47731;
        }

        if (!level.field_9236) {
            class_2586 blockEntity = level.method_8321(basePos);
            if (blockEntity instanceof GramophoneBlockEntity gramophoneBlockEntity) {
                // The entity gets a one-item copy while the held stack shrinks by one: from a
                // stack of 3, the gramophone stores 1 and the hand keeps 2.
                class_1799 record = stack.method_7972();
                record.method_7939(1);
                gramophoneBlockEntity.setRecord(record);

                stack.method_7934(1);

                // Update both halves' blockstate to reflect the record being present
                class_2338 upperPos = basePos.method_10084();
                class_2680 upperState = level.method_8320(upperPos);
                // Both halves get HAS_RECORD true. If no GramophoneBlockEntity is found, nothing
                // is stored or consumed, yet the result below is still returned.
                level.method_8652(basePos, baseState.method_11657(HAS_RECORD, true), 3);
                if (upperState.method_27852(this)) {
                    level.method_8652(upperPos, upperState.method_11657(HAS_RECORD, true), 3);
                }
            }
        }

        return class_9062.method_55644(level.field_9236);
    }

    /**
     * Returns false for every path computation type.
     */
    protected boolean method_9516(class_2680 state, class_10 pathComputationType) {
        return false;
    }
}
