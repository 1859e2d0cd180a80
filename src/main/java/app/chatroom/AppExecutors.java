/*
 * Holds one shared background thread pool and a way to run work on the Android main thread.
 * getInstance creates the singleton lazily, using double-checked locking. init must run before
 * postToMain, because the main-looper Handler is created only there. The pool and the handler are
 * static, so every caller shares the same ones.
 */
package app.chatroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private static volatile AppExecutors instance;

    private AppExecutors() {
    }

    public void init(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * The pool size is cpuCount - 1, clamped to the range 2 to 4. For example, 1 or 2 cores give 2
     * threads, 4 cores give 3, and 8 cores give 4.
     */
    private static final int poolSize = Math.max(2, Math.min(cpuCount - 1, 4));
    private static Executor executor = Executors.newFixedThreadPool(poolSize);

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    private static Handler mainHandler;

    public void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
