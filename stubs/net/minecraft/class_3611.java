// Stand-in for Minecraft's Fluid (type only); not the game's code.
package net.minecraft;

public final class class_3611 {}
