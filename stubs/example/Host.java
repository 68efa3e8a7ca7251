// Example host doing Fabric Loader's part: applies the mixins, calls the entrypoint, runs Scene; not Fabric's code.
package example;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class Host extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
  private static IMixinTransformer transformer;
  private record Key(String name) implements IPropertyKey {}

  public static void main(String[] args) throws Exception {
    JsonObject mod = JsonParser.parseReader(new InputStreamReader(resource("fabric.mod.json"))).getAsJsonObject();
    MixinBootstrap.init();
    mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
    ClassLoader game = new ClassLoader(Host.class.getClassLoader()) {
      protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only classes in net.minecraft and dev.welvotra, and example.Scene, go through the mixin
        // transformer; everything else loads from the parent. Fabric Loader, by contrast,
        // transforms all game and mod classes.
        if (!name.matches("(net\\.minecraft|dev\\.welvotra)\\..*|example\\.Scene")) return super.loadClass(name, resolve);
        byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
        return defineClass(name, bytes, 0, bytes.length);
      }
    };
    // Reads main entrypoints as plain class names only; Fabric Loader also accepts objects that
    // name a language adapter, and it runs other entrypoint kinds.
    for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) ((ModInitializer) game.loadClass(main.getAsString()).getConstructor().newInstance()).onInitialize();
    ((Runnable) game.loadClass("example.Scene").getConstructor().newInstance()).run();
  }

  static InputStream resource(String name) { return Host.class.getClassLoader().getResourceAsStream(name); }
  static byte[] bytes(String name) throws ClassNotFoundException { try (InputStream in = resource(name.replace('.', '/') + ".class")) { return in.readAllBytes(); } catch (IOException | NullPointerException e) { throw new ClassNotFoundException(name, e); } }

  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory factory) {
      MixinEnvironment.init(MixinEnvironment.Phase.DEFAULT);
      transformer = factory.createTransformer();
    }
    super.offer(internal);
  }

  public String getName() { return "Host"; }
  public boolean isValid() { return true; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return resource(name); }
  public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
  public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException { ClassNode node = new ClassNode(); new ClassReader(bytes(name)).accept(node, flags); return node; }
  public IPropertyKey resolveKey(String name) { return new Key(name); }
  public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
  public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key), fallback); }
}
