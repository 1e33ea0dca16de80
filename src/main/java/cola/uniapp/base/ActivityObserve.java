/*
 * Records each screen in onActivityCreated and drops it in onActivityDestroyed, so the list holds
 * the screens still alive, in creation order, and finishAllExcludeLogin walks that list. It only
 * sees screens once it is registered as the application's lifecycle callbacks. The other callbacks
 * do nothing.
 */
package cola.uniapp.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import cola.uniapp.ui.activity.login.LoginActivity;

/**
 * Keeps the list of created and not yet destroyed screens, so that logging out can close them.
 */
public class ActivityObserve implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> activities = new ArrayList<>();

    /** Finishes every live screen except the login screen. */
    public void finishAllExcludeLogin() {
        // Iterates a copy so that changes to the list while the loop runs, such as a destroyed
        // screen being removed, cannot break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof LoginActivity)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
