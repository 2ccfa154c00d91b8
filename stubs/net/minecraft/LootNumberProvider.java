// Stand-in for Minecraft's loot number provider: the rolls of a pool or the count of a drop.
package net.minecraft;

public interface LootNumberProvider {
}
