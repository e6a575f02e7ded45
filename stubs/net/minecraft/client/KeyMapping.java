// Minecraft stand-in.
package net.minecraft.client;

public class KeyMapping {
    public static final java.util.List<KeyMapping> ALL = new java.util.ArrayList<>();
    private final int key;
    private int clickCount;
    public KeyMapping(String name, int key, String category) { this.key = key; }
    public static void click(int key) { ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clickCount++); }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
    /**
     * Ignores scancode, while Minecraft matches by scancode when the key is unknown.
     */
    public boolean matches(int key, int scancode) { return this.key == key; }
}
