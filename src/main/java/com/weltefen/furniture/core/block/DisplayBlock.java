/*
 * A single-slot display block whose contents live in a DisplayBlockEntity created by method_10123.
 * An empty-hand use takes out the shown item, and a use with a held stack puts one item in when
 * the slot is empty. State changes are made only when level.field_9236 is false. Replacing the
 * block with another block type drops the stored contents first.
 */
package com.weltefen.furniture.core.block;

import com.weltefen.furniture.core.block.entity.DisplayBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DisplayBlock extends FacingBlock implements class_2343 {
    /**
     * Values are on a 0–16 scale: a wide base 7 high, topped by a narrower column from 7 to 16.
     */
    private static final class_265 SHAPE = class_259.method_1084(
            DisplayBlock.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 7.0D, 15.0D),
            DisplayBlock.method_9541(2.0D, 7.0D, 2.0D, 14.0D, 16.0D, 14.0D)
    );

    /**
     * method_53969 returns this codec, which is built from the constructor.
     */
    public static final MapCodec<DisplayBlock> CODEC = method_54094(DisplayBlock::new);

    public DisplayBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected class_9062 method_55765(class_1799 itemStack, class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        class_2586 blockEntity = level.method_8321(blockPos);
        if(blockEntity instanceof DisplayBlockEntity displayBlockEntity) {
            class_1799 stackInHand = player.method_5998(interactionHand);
            if(stackInHand.method_7960()) {
                // With an empty hand, nothing happens on the client or when the slot is empty, and
                // control falls to the final field_47731.
                if(!displayBlockEntity.getDisplayedItem().method_7960() && !level.field_9236) {
                    class_1799 displayedItem = displayBlockEntity.getDisplayedItem().method_7972();
                    // If method_7270 refuses the item, it is spawned as a class_1542 at the
                    // player's coordinates instead.
                    if(!player.method_7270(displayedItem)) {
                        class_1542 itemEntity = new class_1542(level, player.method_23317(), player.method_23318(), player.method_23321(), displayedItem);
                        level.method_8649(itemEntity);
                    }
                    displayBlockEntity.removeDisplayedItem(1);
                    level.method_8396(null, blockPos, class_3417.field_14770, class_3419.field_15245, 1.0F, 1.0F);
                    return class_9062.field_47728;
                }
            } else {
                // The placed stack has its count set to 1, so holding 16 items leaves 15 unless
                // the player's field_7477 flag is set. All other held-item cases, including the
                // client side, end in field_47729.
                if(!level.field_9236 && displayBlockEntity.getDisplayedItem().method_7960()) {
                    class_1799 newStack = stackInHand.method_7972();
                    newStack.method_7939(1);
                    // The hand shrinks and the sound plays only when setDisplayedItem reports
                    // success.
                    if(displayBlockEntity.setDisplayedItem(newStack)) {
                        if(!player.method_31549().field_7477) {
                            stackInHand.method_7934(1);
                        }
                        level.method_8396(null, blockPos, class_3417.field_14667, class_3419.field_15245, 1.0F, 1.0F);
                        return class_9062.field_47728;
                    }
                }
                return class_9062.field_47729;
            }
        }
        return class_9062.field_47731;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean isMoving) {
        // The contents drop only when the block type changes, so a state change alone keeps the
        // item stored.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = level.method_8321(pos);
            if(blockEntity instanceof DisplayBlockEntity displayBlockEntity) {
                displayBlockEntity.dropContents();
            }
            super.method_9536(state, level, pos, newState, isMoving);
        }
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new DisplayBlockEntity(blockPos, blockState);
    }

    @NotNull
    @Override
    public class_2464 method_9604(class_2680 blockState) {
        // The render type is the same constant for every state.
        return class_2464.field_11458;
    }

    @NotNull
    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return SHAPE;
    }
}
