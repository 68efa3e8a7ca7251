// Stand-in for Architectury's Platform: the game folder is the working directory; not Architectury's code.
package dev.architectury.platform;

import java.nio.file.Path;

public final class Platform {
  public static Path getGameFolder() { return Path.of("").toAbsolutePath(); }
}
