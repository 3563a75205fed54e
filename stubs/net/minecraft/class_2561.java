// Stand-in for Minecraft's Component (intermediary class_2561): translatable text, shown in the loaded language.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
    // Filled by the host from the language files it finds.
    Map<String, String> LANGUAGE = new HashMap<>();

    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args); }
    static class_5250 method_43471(String key) { return new class_5250(key); }
}
