// Fabric Loader stand-in.
package net.fabricmc.loader.launch;

import org.spongepowered.asm.mixin.MixinEnvironment.Phase;

public class TransformingClassLoader extends ClassLoader {
    private org.spongepowered.asm.mixin.transformer.IMixinTransformer transformer;
    public TransformingClassLoader(ClassLoader parent) { super(parent); }
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only names matching this pattern are run through Mixin and defined here; everything
        // else, including this launch package, loads from the parent untouched.
        if (!name.matches("(com\\.(dralalio|mojang)|io\\.redspace|net\\.(minecraft(forge)?|fabricmc(?!\\.loader\\.launch)))\\..*")) return super.loadClass(name, resolve);
        Class<?> c = findLoadedClass(name);
        if (c != null) return c;
        if (transformer == null) start();
        byte[] b = transformer.transformClassBytes(name, name, bytes(name));
        return defineClass(name, b, 0, b.length);
    }
    static byte[] bytes(String name) throws ClassNotFoundException {
        try (var in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }
    // Lazy: while the constructor runs, the JVM is still setting up the system class loader.
    private void start() {
        org.spongepowered.asm.launch.MixinBootstrap.init();
        org.spongepowered.asm.mixin.Mixins.addConfiguration("aegis_ascension.mixins.json");
        try {
            var m = org.spongepowered.asm.mixin.MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
            m.setAccessible(true);
            m.invoke(null, Phase.INIT);
            m.invoke(null, Phase.DEFAULT);
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        transformer = MixinLaunchService.factory.createTransformer();
        com.llamalad7.mixinextras.MixinExtrasBootstrap.init();
    }
}
