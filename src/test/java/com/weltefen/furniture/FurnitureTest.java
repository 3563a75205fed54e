/*
 * Tests the mod through a host, Game, by sending it text commands and then reading its level,
 * player and registries. Helpers read the block state in the 0,y,0 column, the block entity at
 * 0,64,0, and the item entities lying in the level. Most tests place a block at 0,64,0, use it,
 * often reload, and then check state, inventory and drops.
 */
package com.weltefen.furniture;

import static org.junit.jupiter.api.Assertions.*;

import com.weltefen.furniture.core.block.DeskChairBlock;
import com.weltefen.furniture.core.block.GramophoneBlock;
import com.weltefen.furniture.core.block.WardrobeBlock;
import com.weltefen.furniture.core.block.entity.DisplayBlockEntity;
import com.weltefen.furniture.core.block.entity.GramophoneBlockEntity;
import com.weltefen.furniture.core.block.entity.WardrobeBlockEntity;
import com.weltefen.furniture.core.entity.SeatEntity;
import com.weltefen.furniture.core.registry.EntityTypeRegistry;

import game.Game;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

// Each test plays the mod through the host, as a player would.
class FurnitureTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh Game.
     */
    private final Game game = new Game();

    /**
     * Commands run in the given order, each finishing before the next.
     */
    private void play(String... commands) {
        for (String command : commands) {
            game.run(command);
        }
    }

    /**
     * Only the x = 0, z = 0 column is read; y picks the half, 64 for the lower and 65 for the
     * upper.
     */
    private class_2680 state(int y) {
        return game.level.method_8320(new class_2338(0, y, 0));
    }

    /**
     * The cast is unchecked, so a wrong type fails only where the caller assigns or uses the
     * value, as a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private <T> T entity() {
        return (T) game.level.method_8321(new class_2338(0, 64, 0));
    }

    /**
     * Item entities become stack strings in the level's entity order, which the ordered
     * comparisons below depend on.
     */
    private List<String> dropped() {
        return game.level.entities.stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).stack.toString()).toList();
    }

    private static class_2960 id(String name) {
        return class_2960.method_60655("furniture", name);
    }

    @Test
    void startRegistersEverythingUnderFurnitureIds() {
        for (String name : List.of("desk_chair", "display", "gramophone", "wardrobe", "cabinet", "chimney", "clock", "coffer")) {
            class_2248 block = class_7923.field_41175.get(id(name));
            assertTrue(class_7923.field_41178.get(id(name)) instanceof class_1747 item && item.getBlock() == block, name);
            // Every block except desk_chair must have a block entity type under its own id that
            // creates an entity for the block's default state.
            assertTrue(name.equals("desk_chair") || class_7923.field_41181.get(id(name)).create(null, block.method_9564()) != null, name);
        }
        assertSame(EntityTypeRegistry.SEAT.get(), class_7923.field_41177.get(id("seat")));
        // The client side is checked too: a renderer factory must be registered for the seat type.
        assertTrue(EntityRendererRegistry.FACTORIES.containsKey(EntityTypeRegistry.SEAT.get()));
        for (String sound : List.of("cabinet_open", "cabinet_close", "coffer_open", "coffer_close")) {
            assertNotNull(class_7923.field_41172.get(id(sound)), sound);
        }
    }

    @Test
    void chairSeatsThePlayerUntilLeftAndGoesWhole() {
        // Both chair placements fail: at 2,64,0 the upper half would go into stone at 2,65,0, and
        // at y 319 there is no room above, so no block entity appears and 0,319,0 stays air.
        play("place stone 2 65 0", "place furniture:desk_chair 2 64 0", "place furniture:desk_chair 0 319 0");
        assertEquals(List.of(), game.level.blockEntities());
        assertTrue(state(319).method_27852(class_2246.field_10124));
        play("place furniture:desk_chair 0 64 0 north", "use 0 65 0");
        // Placed while facing north, the chair faces south; using the upper half at 65 seats
        // nobody.
        assertEquals(class_2350.field_11035, state(65).method_11654(DeskChairBlock.FACING));
        assertNull(game.player.method_5854());
        play("use 0 64 0");
        // Only a use on the lower half seats the player.
        assertInstanceOf(SeatEntity.class, game.player.method_5854());
        // One tick after dismounting lets the riderless seat remove itself; breaking the upper
        // half then takes the lower half too, leaving no entities and air at 64.
        play("dismount", "tick", "break 0 65 0");
        assertEquals(List.of(), game.level.entities);
        assertTrue(state(64).method_27852(class_2246.field_10124));
    }

    @Test
    void chairShapeFacingEastIsTheNorthShapeTurnedClockwise() {
        List<double[]> north = new ArrayList<>(), east = new ArrayList<>();
        // A clockwise quarter turn seen from above takes x to 1 - z and z to x.
        DeskChairBlock.SHAPE_LOWER_MAP.get(class_2350.field_11043).method_1089((x0, y0, z0, x1, y1, z1) -> north.add(new double[] {1 - z1, y0, x0, 1 - z0, y1, x1}));
        DeskChairBlock.SHAPE_LOWER_MAP.get(class_2350.field_11034).method_1089((x0, y0, z0, x1, y1, z1) -> east.add(new double[] {x0, y0, z0, x1, y1, z1}));
        // The east shape has seven boxes, and the loop compares them in order with north's turned
        // boxes, so both must list boxes in the same order.
        assertEquals(7, east.size());
        for (int i = 0; i < east.size(); i++) {
            assertArrayEquals(north.get(i), east.get(i), 1e-9);
        }
    }

    @Test
    void displayShowsOneItemAndGivesItBack() {
        // Holding 5, the first use shows 1 diamond and the second is refused, so 4 stay in hand
        // and the 1 shown survives the reload.
        play("place furniture:display 0 64 0", "hold diamond 5", "use 0 64 0", "use 0 64 0", "reload");
        assertEquals("4 minecraft:diamond", game.player.mainHand.toString());
        assertEquals("1 minecraft:diamond", ((DisplayBlockEntity) entity()).getDisplayedItem().toString());
        // With an empty hand, the use takes the diamond back into inventory slot 0.
        play("hold diamond 0", "use 0 64 0");
        assertEquals("1 minecraft:diamond", game.player.inventory.items.get(0).toString());
        // In creative mode the hand stays at 5 though a diamond goes on show, and breaking drops
        // that one diamond.
        play("mode creative", "hold diamond 5", "use 0 64 0");
        assertEquals(5, game.player.mainHand.getCount());
        play("break 0 64 0");
        assertEquals(List.of("1 minecraft:diamond"), dropped());
    }

    @Test
    void displayDropsTheItemAtThePlayersFeetWhenTheInventoryIsFull() {
        play("place furniture:display 0 64 0", "hold diamond", "use 0 64 0");
        // Every inventory slot holds boots, so the diamond taken back lands as an item entity at
        // 0.5 64.0 0.5, and the display is left empty.
        game.player.inventory.items.replaceAll(slot -> new class_1799(class_7923.field_41178.get(class_2960.parse("iron_boots")), 1));
        play("hold diamond 0", "use 0 64 0");
        assertEquals("item 1 minecraft:diamond at 0.5 64.0 0.5", game.level.entities.get(0).toString());
        assertTrue(((DisplayBlockEntity) entity()).getDisplayedItem().method_7960());
    }

    @Test
    void gramophonePlaysTheRecordToItsEndThenStops() {
        // The disc goes in through the upper half, using 1 of the 2 held; after the reload, the
        // upper half still shows a record and gives signal 15 with comparator 0.
        play("place furniture:gramophone 0 64 0", "hold music_disc_cat 2", "use 0 65 0", "reload");
        GramophoneBlockEntity gramophone = entity();
        assertTrue(state(65).method_11654(GramophoneBlock.HAS_RECORD));
        assertEquals(1, game.player.mainHand.getCount());
        assertEquals(" signal 15 comparator 0", state(65).signals(game.level, new class_2338(0, 65, 0)));
        // The cat disc lasts 3700 ticks here: after 3699 it still plays, and the 3700th tick stops
        // it, because playRecordTick stops once ticksPlayed reaches the length.
        play("tick 3699");
        assertTrue(gramophone.isRecordPlaying());
        play("tick");
        assertFalse(gramophone.isRecordPlaying());
    }

    @Test
    void gramophoneOnRepeatStartsTheSongOver() {
        // A second record is not taken; the click goes on to turn repeat on.
        play("place furniture:gramophone 0 64 0", "hold music_disc_cat 2", "use 0 64 0", "use 0 65 0", "reload", "tick 3700");
        GramophoneBlockEntity gramophone = entity();
        assertEquals(1, game.player.mainHand.getCount());
        // Repeat shows on both halves, whichever half was clicked.
        assertTrue(state(64).method_11654(GramophoneBlock.REPEAT) && state(65).method_11654(GramophoneBlock.REPEAT));
        // At tick 3700 the song restarts from 0 instead of stopping, so it still plays 3699 ticks
        // later.
        assertTrue(gramophone.isRecordPlaying());
        play("tick 3699");
        assertTrue(gramophone.isRecordPlaying());
    }

    @Test
    void gramophoneEjectsTheRecordWhenSneakedOnOrBroken() {
        // A sneaking use on the upper half ejects the record, clears HAS_RECORD and stops the
        // song.
        play("place furniture:gramophone 0 64 0", "hold music_disc_cat", "use 0 64 0", "use 0 65 0 sneak");
        assertFalse(state(65).method_11654(GramophoneBlock.HAS_RECORD));
        assertFalse(((GramophoneBlockEntity) entity()).isRecordPlaying());
        // A second disc goes in and breaking the upper half drops it; the drops come in order, cat
        // then 13, and the lower half goes too.
        play("hold music_disc_13", "use 0 64 0", "break 0 65 0");
        assertEquals(List.of("1 minecraft:music_disc_cat", "1 minecraft:music_disc_13"), dropped());
        assertTrue(state(64).method_27852(class_2246.field_10124));
    }

    @Test
    void wardrobeKeepsEachPieceInItsSlotAndGivesThemBackInOrder() {
        // Boots go to slot 3 and the helmet to slot 0, whatever order they arrive in; the second
        // helmet finds slot 0 taken and is still in inventory slot 0.
        play("place furniture:wardrobe 0 64 0", "hold iron_boots", "use 0 64 0", "hold iron_helmet", "use 0 64 0", "hold iron_helmet", "use 0 65 0", "reload");
        WardrobeBlockEntity wardrobe = entity();
        assertEquals("[1 minecraft:iron_helmet, empty, empty, 1 minecraft:iron_boots]", wardrobe.getInventory().toString());
        assertEquals("1 minecraft:iron_helmet", game.player.inventory.items.get(0).toString());
        // A sneaking use takes back the helmet from slot 0 first, leaving the boots.
        play("use 0 64 0 sneak");
        assertEquals("[empty, empty, empty, 1 minecraft:iron_boots]", wardrobe.getInventory().toString());
        play("use 0 64 0 sneak", "use 0 64 0 sneak");
        // Two more sneaking uses empty the wardrobe, and OPEN ends false.
        assertFalse(state(64).method_11654(WardrobeBlock.OPEN));
    }

    @Test
    void wardrobeOpensOnBothHalvesAndSpillsWhenBroken() {
        // A diamond, which is not armour, still opens the wardrobe, and OPEN shows on both halves.
        play("place furniture:wardrobe 0 64 0", "hold diamond", "use 0 65 0");
        assertTrue(state(64).method_11654(WardrobeBlock.OPEN) && state(65).method_11654(WardrobeBlock.OPEN));
        // Breaking either half spills its contents: boots from a wardrobe broken at the lower
        // half, then a helmet from one broken at the upper half.
        play("hold iron_boots", "use 0 64 0", "break 0 64 0", "place furniture:wardrobe 0 64 0", "hold iron_helmet", "use 0 64 0", "break 0 65 0");
        assertEquals(List.of("1 minecraft:iron_boots", "1 minecraft:iron_helmet"), dropped());
        assertTrue(state(65).method_27852(class_2246.field_10124));
    }

    @Test
    void wardrobeDropsPiecesAtThePlayersFeetWhenTheInventoryIsFull() {
        play("place furniture:wardrobe 0 64 0", "hold iron_helmet", "use 0 64 0", "hold iron_helmet");
        game.player.inventory.items.replaceAll(slot -> new class_1799(class_7923.field_41178.get(class_2960.parse("iron_boots")), 1));
        play("use 0 64 0", "use 0 64 0 sneak");
        // With every slot full of boots, the two uses leave two helmets on the ground instead of
        // in the inventory.
        assertEquals(List.of("1 minecraft:iron_helmet", "1 minecraft:iron_helmet"), dropped());
    }

    @Test
    void cabinetIsOpenWhileViewedAndSpillsWhenBroken() {
        // One tick after opening lets the server ticker count the viewer and set OPEN.
        play("place furniture:cabinet 0 64 0", "use 0 64 0", "put diamond 3", "tick");
        assertTrue(state(64).method_11654(class_2741.field_12537));
        play("close", "reload");
        // Closing and reloading clears OPEN; breaking then spills the 3 diamonds as one stack.
        assertFalse(state(64).method_11654(class_2741.field_12537));
        play("break 0 64 0");
        assertEquals(List.of("3 minecraft:diamond"), dropped());
    }

    @Test
    void cofferContentsRideOnTheItemAndComeBack() {
        play("place furniture:coffer 0 64 0", "pick 0 64 0");
        // Picking an empty coffer gives a plain 1 coffer item.
        assertEquals("1 furniture:coffer", game.player.mainHand.toString());
        // The coffer is filled, closed, picked and broken, and nothing drops; placing the held
        // item and opening it shows the same 3 diamonds.
        play("use 0 64 0", "put diamond 3", "close", "pick 0 64 0", "break 0 64 0", "place hand 0 64 0", "use 0 64 0");
        assertEquals(List.of(), dropped());
        assertEquals("Coffer (36 slots) [3 minecraft:diamond]", ((class_1707) game.player.field_7512).method_7629().toString());
    }

    @Test
    void chimneyTurnsSootyOnTheSeededRandom() {
        // The host's random is seeded, so after 100000 ticks this run always ends with the chimney
        // sooty.
        play("place furniture:chimney 0 64 0", "tick 100000");
        assertEquals("furniture:chimney[sooty=true]", state(64).toString());
    }
}
