/** Stand-in for AndroidX's process lifecycle owner: after init(app), dispatches ON_START to p.m's observers when the first activity starts. */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class B_2 implements Application.ActivityLifecycleCallbacks {
    public static B_2 p = new B_2();
    public final t_2 m = new t_2();
    private int started;

    /** Call once from Application.onCreate, before observers are added (it starts a fresh registry). */
    public static void init(Application application) {
        p = new B_2();
        application.registerActivityLifecycleCallbacks(p);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++started == 1) {
            m.dispatch(l_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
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
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
