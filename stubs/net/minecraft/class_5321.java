// Stand-in for Minecraft's ResourceKey of a registry: its tag folder; not the game's code.
package net.minecraft;

public record class_5321<T>(String folder) {}
