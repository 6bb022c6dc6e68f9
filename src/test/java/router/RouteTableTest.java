package router;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.ss.feature.ComposeScreens;
import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every @Route class is reachable by its path through ArouterHelper. */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {

  private Application application;

  @Before
  public void rebindRouterToThisTestsApplication() throws Exception {
    application = RuntimeEnvironment.getApplication();
    // The router keeps the application of the test that used it first; start it afresh with this one.
    ComposeScreens.restartRouter();
  }

  /** Found here with ASM, independently: each @Route class of the app's compiled classes, by path. */
  @Test
  public void everyRouteOfTheAppsCompiledClassesIsReachable() throws Exception {
    String self = "router/ArouterHelper.class";
    String url = ArouterHelper.class.getResource("/" + self).toString();
    Path main = new File(URI.create(url.substring(0, url.length() - self.length()))).toPath();
    Map<String, Set<String>> classesByPath = new TreeMap<>();
    List<Path> files = new ArrayList<>();
    try (Stream<Path> walk = Files.walk(main)) {
      walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
    }
    for (Path file : files) {
      ClassReader reader = new ClassReader(Files.readAllBytes(file));
      reader.accept(new ClassVisitor(Opcodes.ASM9) {
        @Override
        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
          if (!descriptor.equals("Lcom/alibaba/android/arouter/facade/annotation/Route;")) {
            return null;
          }
          return new AnnotationVisitor(Opcodes.ASM9) {
            @Override
            public void visit(String name, Object value) {
              if (name.equals("path")) {
                classesByPath.computeIfAbsent((String) value, k -> new HashSet<>())
                    .add(reader.getClassName().replace('/', '.'));
              }
            }
          };
        }
      }, ClassReader.SKIP_CODE);
    }

    for (Map.Entry<String, Set<String>> route : classesByPath.entrySet()) {
      Object target = ArouterHelper.getRouter().build(route.getKey()).navigation();
      Intent started = shadowOf(application).getNextStartedActivity();
      String reached = target != null ? target.getClass().getName()
          : started != null ? started.getComponent().getClassName() : null;
      assertTrue(route.getKey() + " reaches " + reached, route.getValue().contains(reached));
    }
  }
}
