/*
 * Supplies one shared executor for background work. Off Android it is a cached thread pool created
 * on first use; when the Android Build class is present it posts to the main-thread Handler. Both
 * variants keep the executor in the same static field, so the first obtainExecutor call fixes it
 * for every later execute2 call unless setExecutor replaces it.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public static final AppExecutors INSTANCE =createInstance();
    public static Executor executor;

    public static AppExecutors createInstance() {
        try {
            // Loading android.os.Build succeeds only on Android, which selects the main-thread
            // variant. Elsewhere, ClassNotFoundException selects the plain pool.
            Class.forName("android.os.Build");
            return new MainThreadExecutors();
        } catch (ClassNotFoundException e) {
            return new AppExecutors();
        }
    }

    public Executor obtainExecutor() {
        // The pool is built only when the field is empty, so an executor set earlier through
        // setExecutor is reused instead.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public static Executor getExecutor() {
        return executor;
    }

    /**
     * Returns the stored executor, so callers can assign it and use it in one expression.
     */
    public static Executor setExecutor(Executor executor2) {
        executor = executor2;
        return executor2;
    }

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public void execute2(Runnable runnable) {
        obtainExecutor().execute(runnable);
    }

    public static class MainThreadExecutors extends AppExecutors {
        @Override
        public Executor obtainExecutor() {
            if (AppExecutors.getExecutor() != null) {
                return AppExecutors.getExecutor();
            }
            return setExecutor(new MainThreadExecutor());
        }

        private class MainThreadExecutor implements Executor {
            private Handler handler;

            MainThreadExecutor() {
                this.handler = new Handler(Looper.getMainLooper());
            }

            @Override
            public void execute(Runnable command) {
                // Posting to the main looper runs every command in order on the UI thread. On
                // Android, execute2 therefore does not move work off the main thread.
                this.handler.post(command);
            }
        }
    }
}
