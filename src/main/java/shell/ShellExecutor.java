package shell;

import android.os.Handler;
import android.os.Looper;

import logging.Logger;

/**
 * Runs shell command lines one after another off the main thread, then reports on the main thread.
 */
public class ShellExecutor {

    public interface Callback {
        void onFinished();
    }

    public static void run(final Callback callback, final String... commands) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String command : commands) {
                    try {
                        ShellCommand.ShellResult result = ShellCommand.of(command).execute(10_000);
                        Logger.debug("shell: " + command + " exit " + result.getExitCode());
                    } catch (RuntimeException e) {
                        Logger.warn("shell: " + command + " failed: " + e.getMessage());
                    }
                }
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinished();
                        }
                    });
                }
            }
        }, "ShellExecutor").start();
    }
}
