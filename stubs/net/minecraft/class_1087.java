// Stand-in for Minecraft's BakedModel (intermediary class_1087): the renderer is not rebuilt, so a
// model is only its name.
package net.minecraft;

public record class_1087(String name) {
    @Override
    public String toString() {
        return name;
    }
}
