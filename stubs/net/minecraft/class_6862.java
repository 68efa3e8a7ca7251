// Stand-in for Minecraft's TagKey, read from data/<namespace>/tags/<registry>/<path>.json; not the game's code.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.*;
import java.util.*;

public final class class_6862<T> {
  final Set<String> members = new HashSet<>();

  private class_6862(String file) {
    try (InputStream in = class_6862.class.getClassLoader().getResourceAsStream(file)) {
      // #tag entries stay text here; Minecraft expands them into the tag's members.
      if (in != null) JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values").forEach(value -> members.add(value.getAsString()));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static <T> class_6862<T> method_40092(class_5321<T> registry, class_2960 id) { return new class_6862<>("data/" + id.namespace() + "/tags/" + registry.folder() + "/" + id.path() + ".json"); }
}
