// Stands in for Fabric Loader's Mixin service and property store: class bytes come from the class path.
package net.fabricmc.loader.launch;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class MixinLaunchService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    static IMixinTransformerFactory factory;
    private final Map<IPropertyKey, Object> props = new HashMap<>();
    public String getName() { return "AegisLaunch"; }
    public boolean isValid() { return true; }
    public void offer(IMixinInternal i) {
        if (i instanceof IMixinTransformerFactory f) factory = f;
        super.offer(i);
    }
    // Mixin's default logger drops warnings and errors.
    protected ILogger createLogger(String n) { return new LoggerAdapterConsole(n); }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public List<String> getPlatformAgents() { return List.of(Client.class.getName()); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String n) { return ClassLoader.getSystemResourceAsStream(n); }
    public URL[] getClassPath() { return null; }
    public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
    public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, ClassLoader.getSystemClassLoader()); }
    public Class<?> findAgentClass(String n, boolean i) { return null; }
    public ClassNode getClassNode(String n) throws ClassNotFoundException { return getClassNode(n, true, 0); }
    public ClassNode getClassNode(String n, boolean t) { return null; }
    public ClassNode getClassNode(String n, boolean t, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(TransformingClassLoader.bytes(n)).accept(node, flags);
        return node;
    }
    public IPropertyKey resolveKey(String n) { return new Key(n); }
    public <T> T getProperty(IPropertyKey k) { return getProperty(k, null); }
    public void setProperty(IPropertyKey k, Object v) { props.put(k, v); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey k, T d) { return (T) props.getOrDefault(k, d); }
    public String getPropertyString(IPropertyKey k, String d) { return getProperty(k, d); }
    record Key(String n) implements IPropertyKey {}
    public static class Client extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
        public void init() {}
        public String getSideName() { return "CLIENT"; }
        public List<IContainerHandle> getMixinContainers() { return null; }
    }
}
