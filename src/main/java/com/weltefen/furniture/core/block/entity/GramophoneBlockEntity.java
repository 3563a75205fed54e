package com.weltefen.furniture.core.block.entity;

import com.weltefen.furniture.core.registry.EntityTypeRegistry;

import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9793;

/**
 * Holds one record and plays its song for the song's length, from the start again when repeat is on.
 * Lives on the lower half only.
 */
public class GramophoneBlockEntity extends class_2586 {
    // A one-slot list, so the record saves the way container items do.
    private class_2371<class_1799> record = class_2371.method_10213(1, class_1799.field_8037);
    /**
     * Saved always, unlike the place in the song.
     */
    private boolean repeat;
    private boolean playing;
    /**
     * Ticks since the song last started. Reset on every start.
     */
    private long ticksPlayed;

    public GramophoneBlockEntity(class_2338 pos, class_2680 blockState) {
        super(EntityTypeRegistry.GRAMOPHONE_BLOCK_ENTITY.get(), pos, blockState);
    }

    public void setRecord(class_1799 stack) {
        // Overwrites the slot; a record already held is neither dropped nor returned.
        this.record.set(0, stack);
        // Starts at once. A record with no known song stays silent and not playing.
        this.startSong();
        this.method_5431();
    }

    /**
     * Drops the record into the world above the block and stops its song.
     */
    public void popOutRecord() {
        this.stopSong();
        assert this.field_11863 != null;
        class_2248.method_9577(this.field_11863, this.field_11867.method_10084(), this.record.get(0));
        this.record.set(0, class_1799.field_8037);
        this.method_5431();
    }

    /**
     * Stops the song only. The record stays in its slot.
     */
    public void stopPlayingOnRemove() {
        this.stopSong();
    }

    public boolean isRecordPlaying() {
        return this.playing;
    }

    public boolean isRepeat() {
        return this.repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
        this.method_5431();
    }

    public static void playRecordTick(class_1937 level, class_2680 state, GramophoneBlockEntity entity) {
        // Only the server counts ticks and ends songs.
        if (level.field_9236 || !entity.playing) {
            return;
        }
        // Counted before the check: a 3700-tick song is still playing after 3699 ticks and ends on
        // the 3700th.
        entity.ticksPlayed++;
        // The place in the song is saved, so every tick marks the entity changed.
        entity.method_5431();
        // A record whose song is unknown counts as ended at once.
        int length = entity.song().map(song -> song.comp_349().method_60750()).orElse(0);
        if (entity.ticksPlayed >= length) {
            if (entity.repeat) {
                // Sends the song again and resets the count. playing stays true, so neighbours get
                // no update.
                entity.startSong();
            } else {
                entity.stopSong();
            }
        }
    }

    private Optional<class_6880<class_9793>> song() {
        assert this.field_11863 != null;
        // Empty when the slot is empty or the item carries no song.
        return class_9793.method_60753(this.field_11863.method_30349(), this.record.get(0));
    }

    private void startSong() {
        Optional<class_6880<class_9793>> song = this.song();
        if (song.isPresent()) {
            assert this.field_11863 != null;
            this.ticksPlayed = 0;
            // Level event 1010 plays a jukebox song; its data is the song's number in the registry.
            int songId = this.field_11863.method_30349().method_30530(class_7924.field_52176).method_10206(song.get().comp_349());
            this.field_11863.method_20290(1010, this.field_11867, songId);
            this.setPlaying(true);
        }
    }

    private void stopSong() {
        if (this.playing) {
            assert this.field_11863 != null;
            // Sent only on a change from playing, so an idle gramophone sends nothing.
            this.field_11863.method_20290(1011, this.field_11867, 0);
            this.setPlaying(false);
        }
    }

    private void setPlaying(boolean playing) {
        // The redstone signal reads isRecordPlaying, so the neighbours hear of every change.
        if (this.playing != playing) {
            this.playing = playing;
            assert this.field_11863 != null;
            this.field_11863.method_8452(this.field_11867, this.method_11010().method_26204());
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 provider) {
        super.method_11014(nbt, provider);
        // A fresh list, so a missing slot reads empty.
        this.record = class_2371.method_10213(1, class_1799.field_8037);
        class_1262.method_5429(nbt, this.record, provider);
        this.repeat = nbt.method_10577("Repeat");
        // Only a playing record has a place in its song, as the game's jukebox saves it.
        this.playing = nbt.method_10573("TicksPlayed", 4);
        // Reads 0 when the key is absent. A stopped record therefore loads at the start of its
        // song.
        this.ticksPlayed = nbt.method_10537("TicksPlayed");
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 provider) {
        super.method_11007(nbt, provider);
        class_1262.method_5426(nbt, this.record, provider);
        nbt.method_10556("Repeat", this.repeat);
        if (this.playing) {
            nbt.method_10544("TicksPlayed", this.ticksPlayed);
        }
    }
}
