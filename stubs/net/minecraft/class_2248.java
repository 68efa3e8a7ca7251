// Stand-in for Minecraft's Block (type only); not the game's code.
package net.minecraft;

public final class class_2248 {}
