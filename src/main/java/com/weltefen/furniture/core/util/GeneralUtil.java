package com.weltefen.furniture.core.util;

import com.weltefen.furniture.core.entity.SeatEntity;
import com.weltefen.furniture.core.registry.EntityTypeRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_3965;
import net.minecraft.class_9062;

public class GeneralUtil {
    /**
     * The shape, modelled facing {@code from}, turned about the block's vertical centre line in
     * quarter turns until it faces {@code to}. Heights are unchanged.
     */
    public static class_265 rotateShape(class_2350 from, class_2350 to, class_265 shape) {
        // Horizontal directions are numbered clockwise, so the difference counts clockwise turns.
        int turns = (to.method_10161() - from.method_10161() + 4) % 4;
        // Zero turns hand back the given shape unchanged.
        for (int i = 0; i < turns; i++) {
            List<class_265> boxes = new ArrayList<>();
            // Seen from above, a clockwise quarter turn takes x to 1 - z and z to x.
            shape.method_1089((minX, minY, minZ, maxX, maxY, maxZ) ->
                    boxes.add(class_259.method_1081(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX)));
            // The turned boxes are joined from an empty start, so a shape with no boxes stays
            // empty. Example: x 0 to 0.25 and z 0 to 0.5 become x 0.5 to 1 and z 0 to 0.25.
            shape = boxes.stream().reduce(class_259.method_1073(), class_259::method_1084);
        }
        return shape;
    }

    /**
     * Seats the player on the clicked block: a seat entity at the middle of the block, raised by
     * {@code height}, which the player rides.
     */
    public static class_9062 useItemOn(class_1937 level, class_1657 player, class_1268 hand, class_3965 hitResult, double height) {
        // Only the server adds the seat; the client answers success without acting.
        if (!level.field_9236) {
            class_2338 pos = hitResult.method_17777();
            SeatEntity seat = new SeatEntity(EntityTypeRegistry.SEAT.get(), level);
            // Centred on the block. For example, height 0.5 puts the seat half a block above the
            // block's bottom.
            seat.method_5814(pos.method_10263() + 0.5D, pos.method_10264() + height, pos.method_10260() + 0.5D);
            level.method_8649(seat);
            // The seat is added to the level before the player mounts it.
            player.method_5804(seat);
        }
        // Every call reports success, with or without a seat made.
        return class_9062.field_47728;
    }
}
