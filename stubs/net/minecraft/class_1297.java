// Stand-in for Minecraft's Entity (intermediary class_1297): a position in a level, riding and ridden.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 level;
    private double x;
    private double y;
    private double z;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    public boolean shiftKeyDown;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        method_5693(new class_2945.class_9222());
    }

    protected abstract void method_5693(class_2945.class_9222 builder);
    protected abstract void method_5749(class_2487 tag);
    protected abstract void method_5652(class_2487 tag);
    public void method_5773() {}
    public class_1937 method_37908() { return level; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    /**
     * Unlike the game, which refuses some rides and then returns false, this always mounts and
     * returns true.
     */
    public boolean method_5804(class_1297 vehicle) {
        method_5848();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public class_1297 method_5854() { return vehicle; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public void method_31472() { level.removeEntity(this); }
    public boolean method_5715() { return shiftKeyDown; }
    public boolean method_7325() { return false; }
    public String toString() { return class_7923.field_41177.getKey(type) + " at " + x + " " + y + " " + z; }
}
