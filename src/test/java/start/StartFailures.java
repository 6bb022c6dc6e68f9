package start;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;

/**
 * RobolectricTestRunner that turns a failure to start (a class missing from the build, a crash of
 * the app) into one readable line instead of a stack trace.
 */
public class StartFailures extends RobolectricTestRunner {
  public StartFailures(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  static AssertionError stop(String why) {
    return new AssertionError("start: " + why);
  }

  @Override
  protected Statement methodBlock(FrameworkMethod method) {
    Statement inner = super.methodBlock(method);
    return new Statement() {
      @Override
      public void evaluate() throws Throwable {
        try {
          inner.evaluate();
        } catch (Throwable t) {
          AssertionError e = new AssertionError(explain(t));
          e.setStackTrace(new StackTraceElement[0]);
          System.out.println(e.getMessage());
          throw e;
        }
      }
    };
  }

  static String explain(Throwable t) {
    if (t instanceof AssertionError && String.valueOf(t.getMessage()).startsWith("start: ")) return t.getMessage();
    boolean appClass = false; // Robolectric's AndroidTestEnvironment.getApplicationClass could not load it
    for (Throwable c = t; c != null; c = c.getCause()) {
      for (StackTraceElement f : c.getStackTrace()) appClass |= f.getMethodName().equals("getApplicationClass");
      if (c instanceof ClassNotFoundException || c instanceof NoClassDefFoundError) {
        String name = String.valueOf(c.getMessage()).replace('/', '.');
        if (name.contains("class name: ")) name = name.substring(name.indexOf("class name: ") + 12);
        return "start: class " + name + " is not in the build"
            + (appClass ? " (it is the Application that the manifest names)" : at(c));
      }
    }
    Throwable root = t;
    while (root.getCause() != null) root = root.getCause();
    return "start: the app stopped: " + root + at(root);
  }

  // The first frame outside the JDK, Android, Robolectric and JUnit: the code that met the problem.
  private static String at(Throwable t) {
    for (StackTraceElement f : t.getStackTrace()) {
      if (!f.getClassName().matches("(java|javax|jdk|sun|android|com\\.android|dalvik|libcore|org\\.robolectric|org\\.junit)\\..*")) {
        return " (at " + f + ")";
      }
    }
    return "";
  }
}
