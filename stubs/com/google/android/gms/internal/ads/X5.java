/** Stand-in for the ads SDK's activity tracker: keeps the current activity and its listeners. */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.ArrayList;

/**
 * Keeps the most recently started or resumed activity in b and clears it when that activity is
 * destroyed; listeners are stored but never notified.
 */
public class X5 implements Application.ActivityLifecycleCallbacks {
    public Activity b;
    public Application i;
    public boolean p;
    public Long q;
    private final ArrayList<Y5> listeners = new ArrayList<>();

    public void a(Y5 listener) {
        listeners.add(listener);
    }

    public void b(Y5 listener) {
        listeners.remove(listener);
    }

    public void c(Activity activity) {
        b = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (b == activity) {
            b = null;
        }
    }
}
