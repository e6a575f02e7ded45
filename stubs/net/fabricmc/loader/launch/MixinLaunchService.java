// Fabric Loader stand-in.
package net.fabricmc.loader.launch;

import java.util.List;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IPropertyKey;

public class MixinLaunchService extends org.spongepowered.asm.service.MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, org.spongepowered.asm.service.IGlobalPropertyService {
    static IMixinTransformerFactory factory;
    private final java.util.Map<IPropertyKey, Object> props = new java.util.HashMap<>();
    public String getName() { return "AegisLaunch"; }
    public boolean isValid() { return true; }
    public void offer(org.spongepowered.asm.service.IMixinInternal i) {
        if (i instanceof IMixinTransformerFactory f) factory = f;
        super.offer(i);
    }
    // Mixin's default logger drops warnings and errors.
    protected org.spongepowered.asm.logging.ILogger createLogger(String n) { return new org.spongepowered.asm.logging.LoggerAdapterConsole(n); }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public org.spongepowered.asm.service.ITransformerProvider getTransformerProvider() { return null; }
    public org.spongepowered.asm.service.IClassTracker getClassTracker() { return null; }
    public org.spongepowered.asm.service.IMixinAuditTrail getAuditTrail() { return null; }
    public List<String> getPlatformAgents() { return List.of(Client.class.getName()); }
    public IContainerHandle getPrimaryContainer() { return new org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual(getName()); }
    public java.io.InputStream getResourceAsStream(String n) { return ClassLoader.getSystemResourceAsStream(n); }
    public java.net.URL[] getClassPath() { return null; }
    public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
    public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, ClassLoader.getSystemClassLoader()); }
    public Class<?> findAgentClass(String n, boolean i) { return null; }
    public ClassNode getClassNode(String n) throws ClassNotFoundException { return getClassNode(n, true, 0); }
    /**
     * Returns null for any name here, unlike the other two overloads, though Mixin expects this to
     * yield the named class node.
     */
    public ClassNode getClassNode(String n, boolean t) { return null; }
    public ClassNode getClassNode(String n, boolean t, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new org.objectweb.asm.ClassReader(TransformingClassLoader.bytes(n)).accept(node, flags);
        return node;
    }
    public IPropertyKey resolveKey(String n) { return new Key(n); }
    public <T> T getProperty(IPropertyKey k) { return getProperty(k, null); }
    public void setProperty(IPropertyKey k, Object v) { props.put(k, v); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey k, T d) { return (T) props.getOrDefault(k, d); }
    public String getPropertyString(IPropertyKey k, String d) { return getProperty(k, d); }
    record Key(String n) implements IPropertyKey {}
    public static class Client extends org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract implements org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent {
        public void init() {}
        public String getSideName() { return "CLIENT"; }
        public List<IContainerHandle> getMixinContainers() { return null; }
    }
}
