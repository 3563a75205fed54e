// Stand-in for Minecraft's Level (intermediary class_1937): block states, block entities and entities of one
// dimension, built from y -64 to 320; what a player would see or hear is printed as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_4538 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_1657> players = new ArrayList<>();
    private final class_5455 registryAccess = new class_5455();

    public class_1937(boolean clientSide, long seed) { this.field_9236 = clientSide; this.field_9229 = new class_5819(seed); }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public int method_31600() { return 320; }
    public class_5455 method_30349() { return registryAccess; }
    public class_5819 method_8409() { return field_9229; }

    // As in the game: the new state is stored first, then the old block's onRemove runs, then the new
    // block's entity is made (or the kept one is handed the new state).
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (pos.method_10264() < -64 || pos.method_10264() >= method_31600() || old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        System.out.println("set " + pos + " " + state);
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2343 entityBlock) {
            class_2586 blockEntity = method_8321(pos);
            if (blockEntity == null) {
                blockEntity = entityBlock.method_10123(pos, state);
                if (blockEntity != null) {
                    blockEntity.method_31662(this);
                    blockEntities.put(pos, blockEntity);
                }
            } else {
                blockEntity.method_31664(state);
            }
        }
        return true;
    }

    // The stand-in reads no loot tables, so a destroyed block leaves no drops of its own.
    public boolean method_22352(class_2338 pos, boolean dropBlock) {
        class_2680 state = method_8320(pos);
        if (state.method_27852(class_2246.field_10124)) {
            return false;
        }
        method_20290(2001, pos, class_2248.method_9507(state));
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public void method_8544(class_2338 pos) {
        class_2586 blockEntity = blockEntities.remove(pos);
        if (blockEntity != null) {
            blockEntity.field_11865 = true;
        }
    }

    public void putBlockEntity(class_2586 blockEntity) {
        blockEntity.method_31662(this);
        blockEntities.put(blockEntity.method_11016(), blockEntity);
    }

    public List<class_2586> blockEntities() { return new ArrayList<>(blockEntities.values()); }

    /**
     * Always true here, even for an entity already added; the game refuses one whose UUID is
     * already present.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("entity added: " + entity);
        return true;
    }

    void removeEntity(class_1297 entity) {
        if (entities.remove(entity)) {
            System.out.println("entity removed: " + entity);
        }
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        method_43128(player, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, source, volume, pitch);
    }

    /**
     * The player is ignored; in the game that player is the one left out of those who hear it.
     */
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) {
        System.out.printf("sound %s at %s %s %s volume %s pitch %.2f%n", sound, x, y, z, volume, pitch);
    }

    public void method_20290(int type, class_2338 pos, int data) {
        System.out.println("level event " + type + " at " + pos + " data " + data);
    }

    // The block event reaches the block at once; the game queues it to the end of the tick.
    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        System.out.println("block event " + type + " " + data + " at " + pos);
        class_2680 state = method_8320(pos);
        if (state.method_27852(block)) {
            block.method_9592(state, this, pos, type, data);
        }
    }

    // No block of the stand-in reacts to its neighbours, so telling them is only shown.
    public void method_8452(class_2338 pos, class_2248 block) {
        System.out.println("neighbours of " + pos + " updated by " + block);
    }

    // One game tick: each block entity's ticker from its block's current state, then each entity.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (class_2586 blockEntity : blockEntities()) {
            class_2680 state = method_8320(blockEntity.method_11016());
            if (!blockEntity.field_11865 && state.method_26204() instanceof class_2343 entityBlock) {
                class_5558 ticker = entityBlock.method_31645(this, state, blockEntity.method_11017());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
                }
            }
        }
        new ArrayList<>(entities).forEach(class_1297::method_5773);
    }
}
