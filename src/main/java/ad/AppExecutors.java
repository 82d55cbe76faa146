/*
 * Process-wide executors: a cached thread pool for network work, the main looper's Handler for UI
 * callbacks, and a count of started activities that reports when the app enters or leaves the
 * foreground. init must run first, since both executors stay null until then. A FrontBackListener
 * must be set before any activity starts, because the lifecycle callbacks call it without a null
 * check.
 */
package ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public interface FrontBackListener {
        void onFrontBackChanged(boolean front);
    }

    private static final AppExecutors INSTANCE = new AppExecutors();
    private Executor networkIO;
    private Executor mainThread;
    private FrontBackListener frontBackListener;
    private int startedActivities;

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        networkIO = Executors.newCachedThreadPool();
        mainThread = new Handler(Looper.getMainLooper())::post;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment: only the step from 0 to 1 reports the front; a second activity
                // starting while one is visible goes from 1 to 2 and reports nothing.
                if (startedActivities++ == 0) {
                    frontBackListener.onFrontBackChanged(true);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement: only the last stop, from 1 to 0, reports the move to the
                // background.
                if (--startedActivities == 0) {
                    frontBackListener.onFrontBackChanged(false);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void setFrontBackListener(FrontBackListener listener) {
        frontBackListener = listener;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
