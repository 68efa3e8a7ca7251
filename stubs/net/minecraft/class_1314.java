// Stand-in for Minecraft's PathfinderMob; not the game's code.
package net.minecraft;

public class class_1314 extends class_1308 {}
