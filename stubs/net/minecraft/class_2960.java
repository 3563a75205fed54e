// Stand-in for Minecraft's ResourceLocation (intermediary class_2960).
package net.minecraft;

public final class class_2960 {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    // Only the host and the stand-in parse ids; no namespace means minecraft.
    public static class_2960 parse(String id) {
        int colon = id.indexOf(':');
        // Unlike Minecraft, which throws on characters not allowed in an id, this stub splits at
        // the first colon without checking.
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public boolean equals(Object o) { return o instanceof class_2960 r && r.namespace.equals(namespace) && r.path.equals(path); }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return namespace + ":" + path; }
}
