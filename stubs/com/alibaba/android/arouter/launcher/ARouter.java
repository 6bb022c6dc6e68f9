// Stands in for ARouter's launcher: fills its route table from the @Route annotations of the compiled classes and navigates by path.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();

    private volatile Application application;
    /** path -> {class name, group}, filled once by init. */
    private final Map<String, String[]> routes = new TreeMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    /**
     * Lists the classes of the folder or jar that holds the app's compiled code (and these
     * stand-ins) and of the class path's other class folders, and reads each one's @Route
     * annotation into the route table.
     */
    public static void init(Application application) {
        synchronized (INSTANCE) {
            if (INSTANCE.application != null) {
                return;
            }
            INSTANCE.routes.putAll(scan(application));
            INSTANCE.application = application;
        }
    }

    public static ARouter getInstance() {
        if (INSTANCE.application == null) {
            throw new IllegalStateException("ARouter: call init(application) first");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path, groupOf(path));
    }

    /** The provider whose class implements the service, created and given init once. */
    public <T> T navigation(Class<? extends T> service) {
        for (String[] route : routes.values()) {
            Class<?> cls = load(route[0]);
            if (cls != null && IProvider.class.isAssignableFrom(cls) && service.isAssignableFrom(cls)) {
                return service.cast(provider(cls));
            }
        }
        Log.w(TAG, "No route provides " + service.getName());
        return null;
    }

    /**
     * Starts an activity route (extras in the Intent), returns a new fragment (extras as its
     * arguments) or the provider's single instance. Null for an unknown path.
     */
    public Object navigation(Context context, Postcard postcard) {
        String[] route = routes.get(postcard.getPath());
        if (route == null || !route[1].equals(postcard.getGroup())) {
            Log.w(TAG, "No route matches path [" + postcard.getPath() + "] in group [" + postcard.getGroup() + "]");
            return null;
        }
        Class<?> cls = load(route[0]);
        if (cls == null) {
            return null;
        }
        Context from = context != null ? context : application;
        if (IProvider.class.isAssignableFrom(cls)) {
            return provider(cls);
        }
        if (Activity.class.isAssignableFrom(cls)) {
            Intent intent = new Intent(from, cls);
            intent.putExtras(postcard.getExtras());
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
            return null;
        }
        if (androidx.fragment.app.Fragment.class.isAssignableFrom(cls)) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) newInstance(cls);
            if (fragment != null) {
                fragment.setArguments(postcard.getExtras());
            }
            return fragment;
        }
        if (android.app.Fragment.class.isAssignableFrom(cls)) {
            android.app.Fragment fragment = (android.app.Fragment) newInstance(cls);
            if (fragment != null) {
                fragment.setArguments(postcard.getExtras());
            }
            return fragment;
        }
        Log.w(TAG, "Route [" + postcard.getPath() + "] names " + cls.getName() + ", no activity, fragment or provider");
        return null;
    }

    private synchronized Object provider(Class<?> cls) {
        IProvider provider = providers.get(cls);
        if (provider == null) {
            provider = (IProvider) newInstance(cls);
            if (provider == null) {
                return null;
            }
            provider.init(application);
            providers.put(cls, provider);
        }
        return provider;
    }

    private static Object newInstance(Class<?> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Cannot create " + cls.getName(), e);
            return null;
        }
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className, false, ARouter.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            Log.e(TAG, "Cannot load route class " + className, e);
            return null;
        }
    }

    /** "/feature/website" is in group "feature". */
    private static String groupOf(String path) {
        int end = path == null ? -1 : path.indexOf('/', 1);
        return path != null && path.startsWith("/") && end > 1 ? path.substring(1, end) : "";
    }

    private static Map<String, String[]> scan(Application application) {
        Set<File> roots = new LinkedHashSet<>();
        addRoot(roots, ARouter.class);
        if (application.getClass() != Application.class) {
            addRoot(roots, application.getClass());
        }
        // Every class folder of the class path, as the library scans every dex file of the APK.
        try {
            for (Enumeration<URL> e = ARouter.class.getClassLoader().getResources(""); e.hasMoreElements(); ) {
                URL url = e.nextElement();
                if ("file".equals(url.getProtocol())) {
                    roots.add(new File(URI.create(url.toString())));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot list the class path", e);
        }
        // A folder that holds another root (the working folder, say) is not a class folder itself.
        roots.removeIf(r -> roots.stream().anyMatch(o -> !o.equals(r) && o.toPath().startsWith(r.toPath())));
        // class name -> {path, group}; sorted, so that of two classes with one path the first name keeps it
        Map<String, String[]> annotated = new TreeMap<>();
        for (File root : roots) {
            try {
                if (root.isDirectory()) {
                    List<Path> files = new ArrayList<>();
                    try (Stream<Path> walk = Files.walk(root.toPath())) {
                        walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
                    }
                    for (Path file : files) {
                        readRoute(Files.readAllBytes(file), annotated);
                    }
                } else {
                    try (JarFile jar = new JarFile(root)) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            JarEntry entry = e.nextElement();
                            if (entry.getName().endsWith(".class")) {
                                try (InputStream in = jar.getInputStream(entry)) {
                                    readRoute(in.readAllBytes(), annotated);
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "Cannot list the classes of " + root, e);
            }
        }
        Map<String, String[]> table = new TreeMap<>();
        for (Map.Entry<String, String[]> e : annotated.entrySet()) {
            String path = e.getValue()[0];
            String[] known = table.get(path);
            if (known != null) {
                Log.w(TAG, "Path " + path + " is on " + known[0] + " and " + e.getKey() + "; " + known[0] + " keeps it");
                continue;
            }
            table.put(path, new String[]{e.getKey(), e.getValue()[1]});
        }
        Log.i(TAG, table.size() + " routes from " + roots);
        return table;
    }

    /** The class path folder or jar that holds the class. */
    private static void addRoot(Set<File> roots, Class<?> cls) {
        String name = cls.getName().replace('.', '/') + ".class";
        URL url = cls.getResource("/" + name);
        if (url == null) {
            return;
        }
        String s = url.toString();
        if ("jar".equals(url.getProtocol())) {
            s = s.substring("jar:".length(), s.indexOf("!/"));
        } else {
            s = s.substring(0, s.length() - name.length());
        }
        try {
            roots.add(new File(URI.create(s)));
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Cannot read the class path entry " + s, e);
        }
    }

    private static void readRoute(byte[] bytes, Map<String, String[]> annotated) {
        String[] found = new String[3];
        try {
            new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                    found[0] = name.replace('/', '.');
                }

                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (!ROUTE.equals(descriptor)) {
                        return null;
                    }
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public void visit(String name, Object value) {
                            if ("path".equals(name)) {
                                found[1] = (String) value;
                            } else if ("group".equals(name)) {
                                found[2] = (String) value;
                            }
                        }
                    };
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot read a class file", e);
            return;
        }
        if (found[1] != null) {
            String group = found[2] == null || found[2].isEmpty() ? groupOf(found[1]) : found[2];
            annotated.put(found[0], new String[]{found[1], group});
        }
    }
}
