// Stand-in for Minecraft's BakedModelManager (intermediary class_1092): a model exists when its
// assets/<ns>/models/item/<path>.json is on the classpath.
package net.minecraft;

public class class_1092 {
    /** getModel */
    public class_1087 method_4742(class_1091 id) {
        String file = "assets/" + id.namespace() + "/models/item/" + id.path() + ".json";
        return getClass().getClassLoader().getResource(file) != null ? new class_1087(id.toString()) : new class_1087("missing");
    }
}
