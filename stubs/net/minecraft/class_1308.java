// Stand-in for Minecraft's Mob: its tick moves, collides and falls, no AI; not the game's code.
package net.minecraft;

public class class_1308 extends class_1309 {
  public final class_1335 moveControl = new class_1335();
  public class_1309 target;
  public boolean noAi;
  public class_1335 method_5962() { return moveControl; }
  public class_1309 method_5968() { return target; }
  public boolean method_5987() { return noAi; }

  public void method_5773() {
    double velocityX = velocity.field_1352, velocityY = velocity.field_1351, velocityZ = velocity.field_1350;
    int columnX = (int) Math.floor(x + velocityX), columnZ = (int) Math.floor(z + velocityZ);
    for (int cell = (int) Math.floor(y) - 1; cell <= Math.floor(y + method_17682()); cell++) {
      // No step-up: any top above the feet stops horizontal motion, while Minecraft lets mobs step
      // up 0.6 blocks.
      if (level.collisionTop(columnX, cell, columnZ) > y) velocityX = velocityZ = 0;
    }
    x += velocityX;
    z += velocityZ;
    double nextY = y + velocityY, floor = Double.NEGATIVE_INFINITY;
    for (int cell = (int) Math.floor(y); velocityY <= 0 && cell >= Math.floor(nextY) - 1; cell--) {
      double top = level.collisionTop((int) Math.floor(x), cell, (int) Math.floor(z));
      if (top <= y && top >= nextY) floor = Math.max(floor, top);
    }
    onGround = floor > Double.NEGATIVE_INFINITY;
    y = onGround ? floor : nextY;
    double drag = onGround ? 0.546 : 0.91;
    velocity = new class_243(velocityX * drag, ((onGround ? 0 : velocityY) - 0.08) * 0.98, velocityZ * drag);
  }
}
