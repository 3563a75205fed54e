// Stand-in for Minecraft's SynchedEntityData (intermediary class_2945); the stand-in sends nothing to clients.
package net.minecraft;

public class class_2945 { public static class class_9222 {} }
