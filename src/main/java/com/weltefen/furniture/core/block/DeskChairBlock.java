/*
 * A two-block-tall desk-and-chair block whose lower and upper halves are separate states of this
 * one block, told apart by HALF and sharing FACING. method_9605 gives a lower-half state only when
 * the block above can take the upper half; method_9567 then writes that upper half with the same
 * FACING. method_9558 lets an upper half stand only on this block's lower half, and method_9536
 * clears the partner half when either half is replaced by another block. Outline shapes are read
 * from per-direction maps built once from boxes modelled facing north.
 */
package com.weltefen.furniture.core.block;

import com.weltefen.furniture.core.util.GeneralUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeskChairBlock extends class_2248 {
    public static final class_2754<class_2756> HALF = class_2741.field_12533;
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * These two must stay declared above the maps, because the map initializers read them and
     * static fields are set in textual order.
     */
    private static final class_265 SHAPE_LOWER = makeLowerShape();
    private static final class_265 SHAPE_UPPER = makeUpperShape();

    // Shapes are modelled facing north and rotated for every horizontal direction
    public static final Map<class_2350, class_265> SHAPE_LOWER_MAP = class_156.method_654(new HashMap<>(), m -> {
            // One entry is added per horizontal direction, so each FACING value used by this block
            // needs a key here or method_9530 returns null.
            for (class_2350 dir : class_2350.class_2353.field_11062.method_29716().toList()) {
                m.put(dir, GeneralUtil.rotateShape(class_2350.field_11043, dir, SHAPE_LOWER));
            }
    });
    public static final Map<class_2350, class_265> SHAPE_UPPER_MAP = class_156.method_654(new HashMap<>(), m -> {
            for (class_2350 dir : class_2350.class_2353.field_11062.method_29716().toList()) {
                m.put(dir, GeneralUtil.rotateShape(class_2350.field_11043, dir, SHAPE_UPPER));
            }
    });

    /**
     * Coordinates are fractions of a block from 0 to 1. The boxes are folded one at a time into an
     * initially empty shape, so adding a part means adding one more method_1072 line.
     */
    private static class_265 makeLowerShape()
    {
        class_265 chair_back = class_259.method_1081(0.25, 0.8125, 0.6875, 0.75, 1.0, 0.8125);

        class_265 chair_seat = class_259.method_1081(0.25, 0.375, 0.1875, 0.75, 0.5, 0.6875);
        class_265 chair_leg_0 = class_259.method_1081(0.25, 0.0, 0.1875, 0.375, 0.375, 0.3125);
        class_265 chair_leg_1 = class_259.method_1081(0.625, 0.0, 0.1875, 0.75, 0.375, 0.3125);
        // Legs 2 and 3 rise to 0.8125, the lower edge of chair_back, so they carry the backrest,
        // while legs 0 and 1 stop at 0.375 under the seat.
        class_265 chair_leg_2 = class_259.method_1081(0.25, 0.0, 0.6875, 0.375, 0.8125, 0.8125);
        class_265 chair_leg_3 = class_259.method_1081(0.625, 0.0, 0.6875, 0.75, 0.8125, 0.8125);

        class_265 chair_under_desk = class_259.method_1081(0.3125, 0.25, 0.25, 0.6875, 0.375, 0.6875);

        class_265 chair = class_259.method_1073();

        chair = class_259.method_1072(chair, chair_back, class_247.field_1366);
        chair = class_259.method_1072(chair, chair_seat, class_247.field_1366);
        chair = class_259.method_1072(chair, chair_leg_0, class_247.field_1366);
        chair = class_259.method_1072(chair, chair_leg_1, class_247.field_1366);
        chair = class_259.method_1072(chair, chair_leg_2, class_247.field_1366);
        chair = class_259.method_1072(chair, chair_leg_3, class_247.field_1366);
        chair = class_259.method_1072(chair, chair_under_desk, class_247.field_1366);

        return chair;
    }

    private static class_265 makeUpperShape()
    {
        // Uses the same x span (0.25–0.75) and z span (0.6875–0.8125) as chair_back in the lower
        // shape, continuing that outline 0.125 into the upper block.
        class_265 desk = class_259.method_1081(0.25, 0.0, 0.6875, 0.75, 0.125, 0.8125);
        class_265 desk_shape = class_259.method_1073();

        desk_shape = class_259.method_1072(desk_shape, desk, class_247.field_1366);

        return desk_shape;
    }

    @Override
    public void method_9567(class_1937 level, class_2338 lower_half_pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        class_2338 upper_half_pos = lower_half_pos.method_10084();
        // The upper half copies FACING from the placed lower-half state so both halves rotate
        // their shapes the same way.
        level.method_8652(upper_half_pos,this.method_9564().method_11657(HALF, class_2756.field_12609).method_11657(FACING, state.method_11654(FACING)),3);

        super.method_9567(level, lower_half_pos, state, placer, stack);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Only the upper half gets the extra rule: it survives only while the block directly below
        // is this block in its lower half; a lower half defers to the parent check.
        if (state.method_11654(HALF) != class_2756.field_12609) {
            return super.method_9558(state, world, pos);
        } else {
            class_2680 belowState = world.method_8320(pos.method_10074());
            return belowState.method_27852(this) && belowState.method_11654(HALF) == class_2756.field_12607;
        }
    }

    @Override
    @Nullable
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1937 world = context.method_8045();
        // The height guard leaves room for the upper half: if method_31600 returns 320, y 318
        // passes and y 319 gives null, as does a non-replaceable block above.
        return pos.method_10264() < world.method_31600() - 1 && world.method_8320(pos.method_10084()).method_26166(context) ? this.method_9564().method_11657(FACING, context.method_8042().method_10153()).method_11657(HALF, class_2756.field_12607) : null;
    }

    public DeskChairBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default is a north-facing lower half, matching the direction the shapes are modelled
        // in.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(HALF, class_2756.field_12607));
    }

    @Override
    @NotNull
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 result) {
        // Only the lower half passes the use on to GeneralUtil.useItemOn with 0.2D; the upper half
        // always answers field_47731.
        if(state.method_11654(HALF) == class_2756.field_12607) {
            return GeneralUtil.useItemOn(level,player,hand,result,0.2D);
        } else  {
            return class_9062.field_47731;
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // This runs only when the block type changes, not on a state change within this block.
        // Each branch checks that the neighbour is this block in the opposite half before clearing
        // it, so an unrelated block above or below is never replaced with air.
        if (!state.method_27852(newState.method_26204())) {
            if (state.method_11654(HALF) == class_2756.field_12607) {
                class_2338 upper_half_pos = pos.method_10084();
                class_2680 upperState = level.method_8320(upper_half_pos);
                if (upperState.method_26204() == this && upperState.method_11654(HALF) == class_2756.field_12609) {
                    level.method_8652(upper_half_pos, class_2246.field_10124.method_9564(), 35);
                }
            } else {
                class_2338 lower_half_pos = pos.method_10074();
                class_2680 lowerState = level.method_8320(lower_half_pos);
                if (lowerState.method_26204() == this && lowerState.method_11654(HALF) == class_2756.field_12607) {
                    level.method_8652(lower_half_pos, class_2246.field_10124.method_9564(), 35);
                }
            }

            super.method_9536(state, level, pos, newState, isMoving);
        }
    }

    @Override
    protected boolean method_9516(class_2680 blockState, class_10 pathComputationType) {
        // Returns false for every state and path type.
        return false;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be registered here, or the method_11657 calls on FACING and HALF
        // elsewhere in the class fail.
        builder.method_11667(FACING, HALF);
    }

    @NotNull
    @Override
    public class_265 method_9530(class_2680 state, class_1922 getter, class_2338 pos, class_3726 context) {
        // Only the field_12609 half gets the upper map; every other HALF value uses the lower map.
        return state.method_11654(HALF) == class_2756.field_12609 ? SHAPE_UPPER_MAP.get(state.method_11654(FACING)) : SHAPE_LOWER_MAP.get(state.method_11654(FACING));
    }
}
