// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public record class_3218(class_26 method_17983) {
}
