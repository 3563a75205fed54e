// Stand-in for the game that runs the mod: loads it as the Fabric loader does, keeps one level and one
// player, and plays the player from commands, one a line.
package game;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class Game {
    public final class_1937 level = new class_1937(false, 0L);
    public final class_1657 player = new class_1657(level);

    public Game() {
        class_1802.bootstrap();
        JsonObject mod = json("/fabric.mod.json").getAsJsonObject();
        try {
            for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            for (JsonElement client : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        } catch (ReflectiveOperationException e) { throw new IllegalStateException("Cannot start the mod", e); }
        json("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").getAsJsonObject()
                .entrySet().forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        player.method_5814(0.5, 64, 0.5);
    }

    private static JsonElement json(String path) {
        return JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(Game.class.getResourceAsStream(path), path), StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            System.out.println("> " + line);
            game.run(line);
        }
    }

    public void run(String line) {
        String[] args = line.trim().split("\\s+");
        try {
            command(args);
        } catch (RuntimeException e) { System.out.println("cannot do: " + line + " (" + e.getMessage() + ")"); }
    }

    private void command(String[] args) {
        class_1799 hand = player.method_5998(class_1268.field_5808);
        switch (args[0]) {
            case "hold" -> player.mainHand = new class_1799(item(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1);
            case "mode" -> player.method_31549().field_7477 = args[1].equals("creative");
            case "place" -> {
                class_2338 pos = pos(args, 2);
                class_2350 looking = args.length < 6 ? class_2350.field_11043 : class_2350.class_2353.field_11062.method_29716()
                        .filter(d -> d.toString().equals(args[5])).findFirst().orElseThrow(() -> new IllegalArgumentException("no direction " + args[5]));
                class_1799 stack = args[1].equals("hand") ? hand : class_1799.field_8037;
                class_2248 block = stack.method_7909() instanceof class_1747 item ? item.getBlock() : found(class_7923.field_41175, args[1]);
                class_1750 context = new class_1750(level, pos, looking);
                // Unlike the game, which moves on to the next block along the clicked face when
                // the clicked block cannot be replaced, this tries only the given position.
                class_2680 state = level.method_8320(pos).method_26166(context) ? block.method_9605(context) : null;
                if (state == null || !level.method_8652(pos, state, 3)) {
                    System.out.println("cannot place " + block + " at " + pos);
                    return;
                }
                // As a block item does: its components reach the new block entity, then setPlacedBy.
                if (level.method_8321(pos) != null) {
                    level.method_8321(pos).applyComponents(stack.components());
                }
                block.method_9567(level, pos, state, player, stack);
                if (!player.method_7337() && !stack.method_7960()) {
                    stack.method_7934(1);
                }
            }
            case "use" -> {
                // The game's order for a right click with the main hand.
                class_2338 pos = pos(args, 1);
                player.shiftKeyDown = args.length > 4 && args[4].equals("sneak");
                class_3965 hit = new class_3965(pos);
                // Unlike the game, a pass from both block methods does not go on to the held
                // item's own use on the block.
                if (!player.shiftKeyDown || hand.method_7960()) {
                    class_9062 result = level.method_8320(pos).useItemOn(hand, level, player, class_1268.field_5808, hit);
                    System.out.println("useItemOn: " + result);
                    if (result == class_9062.field_47731) {
                        System.out.println("useWithoutItem: " + level.method_8320(pos).useWithoutItem(level, player, hit));
                    }
                }
                player.shiftKeyDown = false;
            }
            // Unlike a shift-click in the game, which first tops up matching stacks, this fills
            // only the first empty slot; with none empty, nothing changes and nothing is printed.
            case "put" -> {
                class_1263 container = ((class_1707) Objects.requireNonNull(player.field_7512, "no menu is open")).method_7629();
                for (int slot = 0; slot < container.method_5439(); slot++) {
                    if (container.method_5438(slot).method_7960()) {
                        container.method_5447(slot, new class_1799(item(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1));
                        System.out.println("put into slot " + slot + ": " + container.method_5438(slot));
                        return;
                    }
                }
            }
            case "close" -> player.closeContainer();
            case "dismount" -> player.method_5848();
            // The game also runs the block's later break hooks and, in survival, drops its loot;
            // here only the one block call runs, then the block becomes air.
            case "break" -> {
                class_2338 pos = pos(args, 1);
                level.method_8320(pos).method_26204().method_9576(level, pos, level.method_8320(pos), player);
                level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            }
            case "pick" -> {
                // The game's pick-block with data: the block's item, carrying its block entity's components.
                class_2338 pos = pos(args, 1);
                class_2248 block = level.method_8320(pos).method_26204();
                class_1799 stack = new class_1799(class_7923.field_41178.entries().values().stream()
                        .filter(i -> i instanceof class_1747 item && item.getBlock() == block).findFirst().orElseThrow(), 1);
                if (level.method_8321(pos) != null) {
                    stack.components().putAll(level.method_8321(pos).collectComponents());
                }
                player.mainHand = stack;
                System.out.println("picked " + stack);
            }
            case "tick" -> {
                for (int i = args.length > 1 ? Integer.parseInt(args[1]) : 1; i > 0; i--) {
                    level.tick();
                }
            }
            case "reload" -> {
                // As a chunk unloaded and loaded again: each block entity is made anew from its saved data.
                for (class_2586 old : level.blockEntities()) {
                    class_2487 saved = old.save();
                    class_2586 loaded = found(class_7923.field_41181, saved.method_10558("id")).create(old.method_11016(), old.method_11010());
                    level.putBlockEntity(loaded);
                    loaded.load(saved);
                }
            }
            case "show" -> {
                class_2338 pos = pos(args, 1);
                System.out.println(level.method_8320(pos) + level.method_8320(pos).signals(level, pos));
                if (level.method_8321(pos) != null) {
                    System.out.println("block entity " + level.method_8321(pos).save());
                }
            }
            case "inv" -> {
                System.out.println("hand: " + hand + ", inventory: " + player.inventory.items.stream().filter(s -> !s.method_7960()).toList());
                if (player.field_7512 instanceof class_1707 menu) {
                    System.out.println("menu: " + menu.method_7629());
                }
                System.out.println("riding: " + player.method_5854());
            }
            default -> System.out.println("unknown command: " + args[0]);
        }
    }

    private static <T> T found(class_2378<T> registry, String id) {
        return Objects.requireNonNull(registry.get(class_2960.parse(id)), "no such id " + id);
    }

    private static class_1792 item(String id) { return found(class_7923.field_41178, id); }

    private static class_2338 pos(String[] args, int from) {
        return new class_2338(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
    }
}
