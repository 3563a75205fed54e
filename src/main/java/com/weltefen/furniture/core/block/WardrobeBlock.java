/*
 * A two-block-tall wardrobe that stores armor pieces in the block entity of its lower half; the
 * upper half redirects every lookup to the position below it. Placement is refused unless there is
 * room above, and method_9567 then adds the matching upper half. A use handled by method_55766
 * toggles OPEN on both halves, or, while sneaking, hands out one stored piece. A use with a held
 * armor item goes through method_55765, which swaps it into the slot for its equipment type.
 * Breaking either half spills the lower half's slots and removes the partner half.
 */
package com.weltefen.furniture.core.block;

import com.weltefen.furniture.core.block.entity.WardrobeBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WardrobeBlock extends class_2383 implements class_2343 {
    /**
     * Built from the properties constructor and handed back by method_53969.
     */
    public static final MapCodec<WardrobeBlock> CODEC = method_54094(WardrobeBlock::new);
    public static final class_2746 OPEN = class_2741.field_12537;
    public static final class_2754<class_2756> HALF = class_2741.field_12533;

    public WardrobeBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state faces field_11043, is closed and is the lower half, so placement only
        // has to adjust the facing.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(field_11177, class_2350.field_11043)
                .method_11657(OPEN, false)
                .method_11657(HALF, class_2756.field_12607));
    }

    @NotNull
    protected MapCodec<? extends WardrobeBlock> method_53969() {
        return CODEC;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1937 level = context.method_8045();
        // Returning null cancels placement. The upper half needs the position above, so the top
        // row is refused: with a limit of 320, y=319 fails because 319 >= 320 - 1. A block above
        // that cannot be replaced also cancels placement.
        if (pos.method_10264() >= level.method_31600() - 1 || !level.method_8320(pos.method_10084()).method_26166(context)) {
            return null;
        }
        // The front is set to the opposite of the context's horizontal direction, so it points
        // back at the placer.
        return this.method_9564()
                .method_11657(field_11177, context.method_8042().method_10153())
                .method_11657(HALF, class_2756.field_12607);
    }

    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // The upper half copies the placed state, keeping its facing and OPEN value, and only HALF
        // changes. Flag 3 updates neighbours and clients.
        level.method_8652(pos.method_10084(), state.method_11657(HALF, class_2756.field_12609), 3);
    }

    @Override
    @NotNull
    public class_2680 method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
        // The lower half's contents are spilled whichever half is broken, as the other half goes
        // without this hook. Copies are dropped and the slots are left as they are.
        class_2338 bePos = state.method_11654(HALF) == class_2756.field_12609 ? pos.method_10074() : pos;
        class_2586 blockEntity = level.method_8321(bePos);
        if (blockEntity instanceof WardrobeBlockEntity wardrobeEntity) {
            for (class_1799 stack : wardrobeEntity.getInventory()) {
                if (!stack.method_7960()) {
                    class_2248.method_9577(level, bePos, stack.method_7972());
                }
            }
        }

        class_2756 half = state.method_11654(HALF);
        // The partner is one block up from the lower half or one block down from the upper half.
        class_2338 otherPos = half == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
        class_2680 otherState = level.method_8320(otherPos);
        // The partner is removed only if it really is this block with the other HALF value, so an
        // unrelated block in that spot is left alone. It drops its own loot unless the player is
        // in creative mode.
        if (otherState.method_27852(this) && otherState.method_11654(HALF) != half) {
            level.method_22352(otherPos, !player.method_7337());
        }
        // The super call runs only after the contents have been spilled and the partner removed.
        return super.method_9576(level, pos, state, player);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, OPEN, HALF);
    }

    @NotNull
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only the facing turns; OPEN and HALF are kept.
        return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
    }

    @NotNull
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is applied as the rotation it implies for the current facing.
        return state.method_26186(mirror.method_10345(state.method_11654(field_11177)));
    }

    @Override
    @NotNull
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // On the client nothing changes; the server makes every state and inventory change.
        if (level.field_9236) {
            return class_1269.field_5812;
        }

        // Both halves resolve to the lower position, where the inventory lives.
        class_2338 bePos = state.method_11654(HALF) == class_2756.field_12609 ? pos.method_10074() : pos;
        class_2586 blockEntity = level.method_8321(bePos);
        if (!(blockEntity instanceof WardrobeBlockEntity wardrobeEntity)) {
            return class_1269.field_5811;
        }

        // Each sneaking use takes out only the first non-empty slot and then returns. With slots
        // [empty, chest, legs, empty], the first use gives the chest piece, the second the legs
        // piece, and a third returns field_5811.
        if (player.method_5715()) {
            var items = wardrobeEntity.getInventory();
            for (int i = 0; i < items.size(); i++) {
                class_1799 stack = wardrobeEntity.getItem(i);
                if (!stack.method_7960()) {
                    class_1799 piece = stack.method_7972();
                    if (!player.method_7270(piece)) {
                        // When the inventory is full, the piece drops at the player's feet instead.
                        level.method_8649(new class_1542(level, player.method_23317(), player.method_23318(), player.method_23321(), piece));
                    }
                    // The slot is cleared only after its copy has gone to the player or the
                    // ground.
                    wardrobeEntity.setStack(i, class_1799.field_8037);
                    return class_1269.field_21466;
                }
            }
            return class_1269.field_5811;
        }

        // Opening is purely visual here; no menu is shown.
        toggleOpen(level, bePos);
        return class_1269.field_21466;
    }

    @Override
    @NotNull
    protected class_9062 method_55765(class_1799 heldItem, class_2680 state, class_1937 level,
            class_2338 pos, class_1657 player, class_1268 hand,
            class_3965 hitResult) {
        if (level.field_9236) {
            return class_9062.field_47728;
        }

        class_2338 bePos = state.method_11654(HALF) == class_2756.field_12609 ? pos.method_10074() : pos;
        class_2586 blockEntity = level.method_8321(bePos);
        if (!(blockEntity instanceof WardrobeBlockEntity wardrobeEntity)) {
            return class_9062.field_47731;
        }

        // Anything that is not an armor item is not stored, and field_47731 is returned.
        if (!(heldItem.method_7909() instanceof class_1738 armorItem)) {
            return class_9062.field_47731;
        }

        // Slot index: head, chest, legs, feet
        int slot = switch (armorItem.method_7685()) {
            case field_6169 -> 0;
            case field_6174 -> 1;
            case field_6172 -> 2;
            case field_6166 -> 3;
            // Any other equipment type maps to -1 and is refused.
            default -> -1;
        };
        if (slot < 0) {
            return class_9062.field_47731;
        }

        // The old piece is read before it is overwritten, so the store acts as a swap.
        class_1799 existing = wardrobeEntity.getItem(slot);
        // The slot receives a single-count copy, and the held stack shrinks by one.
        wardrobeEntity.setStack(slot, heldItem.method_46651(1));
        player.method_5998(hand).method_7934(1);

        // A displaced piece goes back to the player, or drops at their feet if the inventory is
        // full.
        if (!existing.method_7960() && !player.method_7270(existing)) {
            level.method_8649(new class_1542(level, player.method_23317(), player.method_23318(), player.method_23321(), existing));
        }
        return class_9062.field_47729;
    }

    /**
     * Expects the lower-half position. It does nothing if that block is no longer a wardrobe. It
     * flips OPEN there, mirrors the new value onto the block above, and plays the open or close
     * sound that matches the new value.
     */
    private void toggleOpen(class_1937 level, class_2338 basePos) {
        class_2680 state = level.method_8320(basePos);
        if (!state.method_27852(this)) {
            return;
        }

        boolean isOpen = !state.method_11654(OPEN);
        level.method_8652(basePos, state.method_11657(OPEN, isOpen), 3);

        class_2338 otherPos = basePos.method_10084();
        class_2680 otherState = level.method_8320(otherPos);
        if (otherState.method_27852(this)) {
            level.method_8652(otherPos, otherState.method_11657(OPEN, isOpen), 3);
        }

        // A null player lets every nearby player hear the sound.
        level.method_8396(null, basePos,
                isOpen ? class_3417.field_14664 : class_3417.field_14541,
                class_3419.field_15245, 1.0F, 1.0F);
    }

    public boolean method_9526(class_2680 state) {
        return true;
    }

    public boolean method_37403(class_2680 state, class_1922 level, class_2338 pos) {
        return true;
    }

    @NotNull
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The upper half is a full cube.
        if (state.method_11654(HALF) == class_2756.field_12609) {
            return class_2248.method_9541(0, 0, 0, 16, 16, 16);
        }

        // The lower half has four 4x2x4 corner legs, in units of 1/16 block, with the body
        // starting at height 2 and filling the rest.
        class_265 legs = class_259.method_17786(
                class_2248.method_9541(0, 0, 0, 4, 2, 4),
                class_2248.method_9541(12, 0, 0, 16, 2, 4),
                class_2248.method_9541(0, 0, 12, 4, 2, 16),
                class_2248.method_9541(12, 0, 12, 16, 2, 16));
        class_265 body = class_2248.method_9541(0, 2, 0, 16, 16, 16);
        return class_259.method_1084(legs, body);
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // A block entity is created for both halves, but only the lower one's is read.
        return new WardrobeBlockEntity(pos, state);
    }
}
