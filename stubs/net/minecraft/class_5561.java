// Stand-in for Minecraft's ContainerOpenersCounter (intermediary class_5561).
package net.minecraft;

public abstract class class_5561 {
    private int openCount;
    protected abstract void method_31681(class_1937 level, class_2338 pos, class_2680 state);
    protected abstract void method_31683(class_1937 level, class_2338 pos, class_2680 state);
    protected abstract void method_31682(class_1937 level, class_2338 pos, class_2680 state, int before, int after);
    protected abstract boolean method_31679(class_1657 player);

    public void method_31684(class_1657 player, class_1937 level, class_2338 pos, class_2680 state) {
        // On the first opener Minecraft also fires a game event and schedules a recheck; this stub
        // does neither.
        if (openCount++ == 0) {
            method_31681(level, pos, state);
        }
        method_31682(level, pos, state, openCount - 1, openCount);
    }

    public void method_31685(class_1657 player, class_1937 level, class_2338 pos, class_2680 state) {
        if (--openCount == 0) {
            method_31683(level, pos, state);
        }
        method_31682(level, pos, state, openCount + 1, openCount);
    }

    // Counts again the players whose open menu is this container's.
    public void method_31686(class_1937 level, class_2338 pos, class_2680 state) {
        int before = openCount;
        int now = (int) level.players.stream().filter(this::method_31679).count();
        if (now > 0 && before == 0) {
            method_31681(level, pos, state);
        } else if (now == 0 && before > 0) {
            method_31683(level, pos, state);
        }
        openCount = now;
        method_31682(level, pos, state, before, now);
    }
}
