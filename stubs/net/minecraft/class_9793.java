// Stand-in for Minecraft's JukeboxSong (intermediary class_9793); the game loads songs from data packs, the stand-in registers two.
package net.minecraft;

import java.util.Optional;

public record class_9793(class_3414 soundEvent, float lengthInSeconds) {
    static final class_2378<class_9793> SONGS = new class_2378<>("jukebox_song");
    public static final class_6880<class_9793> CAT = register("cat", 185);
    public static final class_6880<class_9793> THIRTEEN = register("13", 178);

    private static class_6880<class_9793> register(String name, float seconds) {
        class_2960 id = class_2960.parse(name);
        class_9793 song = class_2378.method_10230(SONGS, id, new class_9793(class_3414.method_47908(class_2960.parse("music_disc." + name)), seconds));
        return new class_6880.class_6883<>(new class_5321<>(id), song);
    }

    public static Optional<class_6880<class_9793>> method_60753(class_7225.class_7874 registries, class_1799 stack) {
        // The registries argument is ignored; Minecraft resolves the record's song through it.
        return Optional.ofNullable(stack.<class_9792>method_57824(class_9334.field_52175)).map(class_9792::song);
    }

    public int method_60750() { return (int) Math.ceil(lengthInSeconds * 20); }
}
