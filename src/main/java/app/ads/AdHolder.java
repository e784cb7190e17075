/*
 * Holds three general fields whose meaning depends on the constructor that built the instance, and
 * the type code records which one it was. The methods cast target, state and attached to the types
 * they expect, so each method only works on an instance built by the matching constructor. Roles
 * include a saved-state registry that is attached, restored and saved in lifecycle order, and a
 * native ad renderer. Others are a one-shot error reporter, a listener queue drained under a lock,
 * a registry factory with a recursion guard, and a set of requests. The shared holder from
 * getInstance builds a connectivity monitor.
 */
package app.ads;

import adsclient.AdErrorInfo;
import adsclient.ClientConfig;
import adsclient.NativeAdWrapper;

import registry.SavedStateRegistryImpl;

import ads.AdLoadListener;
import ads.adapter.AdManager;

import adutil.AdExecutors;
import adutil.AdLog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Trace;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.t_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.G7;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Kr;
import com.google.android.gms.internal.ads.L8;
import com.google.android.gms.internal.ads.Or;
import com.google.android.gms.internal.ads.Pw;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.Qw;
import com.google.android.gms.internal.ads.Sy;
import com.google.android.gms.internal.ads.X5;
import com.google.android.gms.internal.ads.Y5;
import com.google.android.gms.internal.ads.c4;
import com.google.android.gms.internal.ads.i4;
import com.google.android.gms.internal.ads.k4;
import com.google.android.gms.internal.ads.q9;
import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.v6;

import gmsclient.BaseClient;
import loader.BitmapLoader;
import memo.MemoizedSupplier;
import network.NetworkCallbackAdapter;
import observers.AttachObserver;
import request.Request;
import safemap.IterableMap;
import safemap.IterableMapIterator;
import savedstate.RecreatorObserver;
import savedstate.SavedStateOwner;
import savedstate.StateProvider;
import suppliers.ContextSupplier;
import tasks.PendingListener;
import tasks.TaskResult;
import util.InstanceSupplier;
import video.VideoController;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import quavoza.livewall.galaxycubelivewallpaper.MyApplication;
import quavoza.livewall.galaxycubelivewallpaper.R;

/**
 * Implements several callback interfaces, and each one is only meaningful for the type code whose
 * constructor stored the objects it casts.
 */
public final class AdHolder implements AdLoadListener, InstanceSupplier, Pw {
    /**
     * Set by every constructor, and toString uses it to pick its output format.
     */
    public final int type;
    public Object target;
    public Object state;
    /**
     * Reused per role: a one-shot "already failed" guard, a "draining" flag, a recursion guard, a
     * notify flag, a full-layout flag, or a paused flag.
     */
    public boolean attached;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built holder to
     * another thread.
     */
    public static volatile AdHolder instance;

    /**
     * Kind 6 keeps the background executor. Kind 9 keeps a list. Kind 11 keeps a weak set in
     * target and a strong HashSet in state. Kind 12 and the default create a private lock object
     * in target, and the lock users then create state lazily.
     */
    public AdHolder(int kind) {
        this.type = kind;
        switch (kind) {
            case 6:
                this.state = AdExecutors.background;
                break;
            case 9:
                this.target = new ArrayList();
                this.state = Sy.b;
                this.attached = false;
                break;
            case 11:
                // Weak keys let requests held only here be collected, and toString reports this
                // set's size.
                this.target = Collections.newSetFromMap(new WeakHashMap());
                this.state = new HashSet();
                break;
            case 12:
                this.target = new Object();
                break;
            default:
                this.target = new Object();
                this.state = null;
                this.attached = false;
        }
    }

    /**
     * Type 7: the failWith methods read qn.a for their messages and pass reports to the Qd.
     * Attached starts false so the first failure is the one that is reported.
     */
    public AdHolder(qn adRequest, Qd resultHolder) {
        this.type = 7;
        this.target = adRequest;
        this.state = resultHolder;
        this.attached = false;
    }

    /**
     * Type 8: notify decides whether h() is called on the listener after o or u hands over the
     * request.
     */
    public AdHolder(Or listener, Kr request, boolean notify) {
        this.type = 8;
        this.target = listener;
        this.state = request;
        this.attached = notify;
    }

    public AdHolder(c4 source) {
        this.type = 3;
        this.target = source.B();
        this.attached = source.E();
        this.state = source.z();
        // Called only after B, E and z have been read from the source.
        source.A();
    }

    public AdHolder(String name) {
        this.type = 3;
        this.target = name;
        this.attached = false;
        this.state = i4.z();
        int ignored = k4.zza;
    }

    public AdHolder(SavedStateOwner owner) {
        this.type = 10;
        this.target = owner;
        this.state = new SavedStateRegistryImpl();
    }

    /**
     * Kind 5 keeps a plain object and kind 6 submits a Qw task for this holder on the background
     * executor. Every other kind, including 0 from getInstance, keeps a HashSet and builds a
     * connectivity monitor whose callback reports back to this holder.
     */
    public AdHolder(Context context, int kind) {
        this.type = kind;
        switch (kind) {
            case 5:
                this.state = new Object();
                break;
            case 6:
                Executor executor = AdExecutors.background;
                this.state = executor;
                executor.execute(new Qw(this, 6, context));
                break;
            default:
                this.state = new HashSet();
                ContextSupplier contextSupplier = new ContextSupplier(context, 3);
                // The context supplier is memoized, so the monitor evaluates it at most once.
                MemoizedSupplier memoizedSupplier = new MemoizedSupplier(contextSupplier);
                ConnectivityCallback connectivityCallback = new ConnectivityCallback(this);
                Object monitor;
                // network callbacks are used from API 24 on, an older monitor before that
                if (Build.VERSION.SDK_INT >= 24) {
                    AdManager adManager = new AdManager();
                    monitor = adManager;
                    adManager.handler = new NetworkCallbackAdapter(monitor, 4);
                    adManager.secondary = memoizedSupplier;
                    adManager.primary = connectivityCallback;
                } else {
                    monitor = new LegacyConnectivityMonitor(context, memoizedSupplier, connectivityCallback);
                }
                this.target = monitor;
        }
    }

    public AdHolder(com.bumptech.glide.b_2 glide, ArrayList modules, BitmapLoader loader) {
        this.type = 2;
        this.target = glide;
        this.state = modules;
    }

    public AdHolder(AdManager adManager, Activity activity, boolean full) {
        this.type = 1;
        this.state = adManager;
        this.target = activity;
        this.attached = full;
    }

    /**
     * Passes the application context so the shared instance never keeps an Activity alive, and
     * kind 0 selects the connectivity-monitor branch.
     */
    public static AdHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (AdHolder.class) {
                if (instance == null) {
                    instance = new AdHolder(context.getApplicationContext(), 0);
                }
            }
        }
        return instance;
    }

    /**
     * Must run while the owner's lifecycle is still INITIALIZED. It registers the recreator
     * observer first, then the registry's attach observer, and marks both this holder and the
     * registry as attached. A second attach on the same registry throws.
     */
    public void attach() {
        androidx.lifecycle.r_2 owner = (SavedStateOwner) this.target;
        t_2 lifecycleRegistry = owner.e();
        if (lifecycleRegistry.c != androidx.lifecycle.m_2.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage");
        }
        lifecycleRegistry.a(new RecreatorObserver(owner, 0));
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.state;
        if (savedStateRegistryImpl.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        lifecycleRegistry.a(new AttachObserver(savedStateRegistryImpl, 2));
        savedStateRegistryImpl.attached = true;
        this.attached = true;
    }

    /**
     * Attaches lazily if needed, and must run before the owner reaches STARTED or any later state.
     * It stores only the nested bundle found under the registry key, or null when no bundle was
     * passed, and a second restore throws.
     */
    public void restoreState(Bundle bundle) {
        if (!this.attached) {
            attach();
        }
        t_2 lifecycleRegistry = ((SavedStateOwner) this.target).e();
        androidx.lifecycle.m_2 currentState = lifecycleRegistry.c;
        if (currentState.compareTo(androidx.lifecycle.m_2.STARTED) >= 0) {
            throw new IllegalStateException(
                    "performRestore cannot be called when owner is " + currentState);
        }
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.state;
        if (!savedStateRegistryImpl.attached) {
            throw new IllegalStateException(
                    "You must call performAttach() before calling performRestore(Bundle).");
        }
        if (!savedStateRegistryImpl.restored) {
            if (bundle != null) {
                bundle = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            } else {
                bundle = null;
            }
            savedStateRegistryImpl.restoredState = bundle;
            savedStateRegistryImpl.restored = true;
            return;
        }
        throw new IllegalStateException("SavedStateRegistry was already restored.");
    }

    /**
     * Success path for type 8: marks the request with g(true), hands it to the listener and calls
     * h() only when notify was set.
     */
    @Override
    public void o(Object result) {
        Kr request = (Kr) this.state;
        request.g(true);
        Or or = (Or) this.target;
        or.a(request);
        if (this.attached) {
            or.h();
        }
    }

    /**
     * The lock is the target object, so this serialises with getActivity, getApplication,
     * removeListener and registerLifecycle. The X5 is created on first use.
     */
    public void addListener(Y5 y5) {
        synchronized (this.target) {
            if (((X5) this.state) == null) {
                this.state = new X5();
            }
            ((X5) this.state).a(y5);
        }
    }

    /**
     * Shares the target lock with drainPending, so a listener queued during a drain is picked up
     * by the same drain loop.
     */
    public void addPending(PendingListener listener) {
        synchronized (this.target) {
            if (((ArrayDeque) this.state) == null) {
                this.state = new ArrayDeque();
            }
            ((ArrayDeque) this.state).add(listener);
        }
    }

    /**
     * Returns null until some call has created the X5.
     */
    public Activity getActivity() {
        Activity activity;
        synchronized (this.target) {
            if (((X5) this.state) == null) {
                return null;
            }
            activity = ((X5) this.state).b;
        }
        return activity;
    }

    public Application getApplication() {
        Application application;
        synchronized (this.target) {
            if (((X5) this.state) == null) {
                return null;
            }
            application = ((X5) this.state).i;
        }
        return application;
    }

    /**
     * Runs its body at most once per holder, guarded by attached. If the context cannot be
     * resolved to an Application it only logs and returns without setting attached, so a later
     * call can try again.
     */
    public void registerLifecycle(Context context) {
        synchronized (this.target) {
            if (!this.attached) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    // Falls back to the context itself when getApplicationContext returns null,
                    // which lets an Application passed directly still be used.
                    applicationContext = context;
                }
                Application application;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                } else {
                    application = null;
                }
                if (application == null) {
                    AdLog.warn("Can not cast Context to Application");
                    return;
                }
                if (((X5) this.state) == null) {
                    this.state = new X5();
                }
                X5 tracker = (X5) this.state;
                // The tracker's own p flag keeps it from being registered for activity callbacks
                // twice, even when several holders share it.
                if (!tracker.p) {
                    application.registerActivityLifecycleCallbacks(tracker);
                    if (context instanceof Activity) {
                        tracker.c((Activity) context);
                    }
                    tracker.i = application;
                    G7 flag = K7.T0;
                    // Reads the T0 flag value as a Long from the client config and stores it on
                    // the tracker.
                    tracker.q = (Long) ClientConfig.instance.flags.a(flag);
                    tracker.p = true;
                }
                this.attached = true;
            }
            return;
        }
    }

    /**
     * A null request counts as removed. Otherwise it is removed from both sets, and clear() runs
     * only if it was in either one. For example, a request present only in the weak set gives
     * remove = true, so it is cleared and true is returned.
     */
    public boolean removeCallback(Request request) {
        boolean removed = true;
        if (request == null) {
            return true;
        }
        Set set = (Set) this.target;
        boolean remove = set.remove(request);
        HashSet hashSet = (HashSet) this.state;
        if (!hashSet.remove(request) && !remove) {
            removed = false;
        }
        if (removed) {
            request.clear();
        }
        return removed;
    }

    /**
     * Starts from any restored bundle not yet consumed, then lets each registered component's
     * fresh state overwrite the same key. It writes under the registry key only when something was
     * collected, so an empty registry leaves the outgoing bundle untouched.
     */
    public void saveState(Bundle bundle) {
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.state;
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = (Bundle) savedStateRegistryImpl.restoredState;
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        IterableMap components = (IterableMap) savedStateRegistryImpl.components;
        IterableMapIterator iterator = new IterableMapIterator(components);
        // The iterator is registered in the map's iterator table before iteration begins.
        components.iterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            bundle2.putBundle((String) entry.getKey(), ((StateProvider) entry.getValue()).saveState());
        }
        if (!bundle2.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
        }
    }

    /**
     * Attached marks that creation is in progress, so a nested call during createRegistry throws
     * instead of recursing. The finally block clears the flag and ends the trace section even when
     * creation fails.
     */
    @Override
    public Object get() {
        if (this.attached) {
            throw new IllegalStateException(
                    "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.attached = true;
        try {
            return BitmapLoader.createRegistry((com.bumptech.glide.b_2) this.target, (ArrayList) this.state);
        } finally {
            this.attached = false;
            Trace.endSection();
        }
    }

    /**
     * Only one caller drains at a time, because attached marks an active drain and a second caller
     * returns at once. Each listener is polled under the lock but run outside it, so listeners can
     * call addPending without deadlock. The flag is reset only when the queue is found empty.
     */
    public void drainPending(TaskResult result) {
        synchronized (this.target) {
            if (((ArrayDeque) this.state) == null || this.attached) {
                return;
            }
            this.attached = true;
        }
        while (true) {
            PendingListener listener;
            synchronized (this.target) {
                listener = (PendingListener) ((ArrayDeque) this.state).poll();
                if (listener == null) {
                    this.attached = false;
                    return;
                }
            }
            listener.onComplete(result);
        }
    }

    public void removeListener(Y5 y5) {
        synchronized (this.target) {
            if (((X5) this.state) == null) {
                return;
            }
            ((X5) this.state).b(y5);
        }
    }

    /**
     * Locks on the holder's state and nulls the target after disconnecting, so a repeated call
     * finds null and does nothing.
     */
    public static void disconnectClient(AdHolder holder) {
        synchronized (holder.state) {
            BaseClient client = (v6) holder.target;
            if (client != null) {
                client.disconnect();
                holder.target = null;
                Binder.flushPendingCommands();
                return;
            }
        }
    }

    /**
     * Like the other failWith methods, it reports only the first failure because attached is set
     * before dispatching. For example, code 3 yields "Error from: " followed by the qn's a field
     * and ", code: 3".
     */
    public synchronized void failWithCode(int code) {
        if (this.attached) {
            return;
        }
        this.attached = true;
        dispatchError(new AdErrorInfo(code, "Error from: " + ((qn) this.target).a + ", code: " + code, "undefined", null, null));
    }

    public synchronized void failWithError(AdErrorInfo error) {
        if (this.attached) {
            return;
        }
        this.attached = true;
        dispatchError(error);
    }

    /**
     * Uses the caller's message when present and otherwise builds the same default text as
     * failWithCode.
     */
    public synchronized void failWithMessage(int code, String str) {
        if (this.attached) {
            return;
        }
        this.attached = true;
        if (str == null) {
            str = "Error from: " + ((qn) this.target).a + ", code: " + code;
        }
        dispatchError(new AdErrorInfo(code, str, "undefined", null, null));
    }

    /**
     * The source passed to sn is 3 when the i5 flag is true and 1 otherwise. The report then goes
     * to the Qd held in state.
     */
    public synchronized void dispatchError(AdErrorInfo error) {
        G7 flag = K7.i5;
        int errorSource = true == ((Boolean) ClientConfig.instance.flags.a(flag)).booleanValue() ? 3 : 1;
        sn report = new sn(errorSource, error);
        ((Qd) this.state).c(report);
    }

    /**
     * Failure path for type 8, which acts only while request.k() is true. It records the
     * throwable, marks the request with g(false) and notifies the listener the same way o does.
     */
    @Override
    public void u(Throwable th) {
        Kr request = (Kr) this.state;
        if (request.k()) {
            request.f(th);
            request.g(false);
            Or listener = (Or) this.target;
            listener.a(request);
            if (this.attached) {
                listener.h();
            }
        }
    }

    public synchronized void resetPending() {
        ((Qd) this.state).b(null);
    }

    /**
     * Type 1: renders a loaded native ad into the AdManager's container. Secondary receives the
     * inflated ad view and primary is the RelativeLayout host.
     */
    @Override
    public void onAdLoaded(Jb nativeAd) {
        LayoutInflater layoutInflaterFrom = ((Activity) this.target).getLayoutInflater();
        NativeAdWrapper wrapper = null;
        AdManager adManager = (AdManager) this.state;
        boolean full = this.attached;
        // the layout is chosen by the "ShowNativeBottom" preference unless the full layout is requested
        if (!full) {
            if (!MyApplication.preferences.getString("ShowNativeBottom", "bottom").equals("top")) {
                if (!MyApplication.preferences.getString("ShowNativeBottom", "bottom").equals("bottom")) {
                    if (MyApplication.preferences.getString("ShowNativeBottom", "bottom").equals("both")) {
                        if (MyApplication.preferences.getBoolean("ShowNativeBottomAd", true)) {
                            adManager.secondary = (NativeAdView) layoutInflaterFrom.inflate(
                                    R.layout.ad_native_top, null);
                            MyApplication.editor.putBoolean("ShowNativeBottomAd", false);
                        } else {
                            adManager.secondary = (NativeAdView) layoutInflaterFrom.inflate(
                                    R.layout.ad_native_bottom, null);
                            MyApplication.editor.putBoolean("ShowNativeBottomAd", true);
                        }
                        MyApplication.editor.commit();
                        MyApplication.editor.apply();
                    }
                } else {
                    adManager.secondary = (NativeAdView) layoutInflaterFrom.inflate(
                            R.layout.ad_native_bottom, null);
                }
            } else {
                adManager.secondary = (NativeAdView) layoutInflaterFrom.inflate(
                        R.layout.ad_native_top, null);
            }
        } else {
            adManager.secondary = (NativeAdView) layoutInflaterFrom.inflate(
                    R.layout.ad_native_full, null);
        }
        NativeAdView adView = (NativeAdView) adManager.secondary;
        // Only the non-full layouts get a media view, and a lookup or cast failure is ignored.
        if (!full) {
            try {
                adView.setMediaView((MediaView) adView.findViewById(
                        R.id.ad_media));
            } catch (Exception unused) {
            }
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(
                adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(
                adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(
                adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }
        if (nativeAd.f() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView())
                    .setText(nativeAd.f());
        }
        sj icon = nativeAd.c;
        if (icon == null) {
            // A missing icon uses INVISIBLE rather than GONE, so the icon keeps its space in the
            // layout.
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable((Drawable) icon.j);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }
        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.GONE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.GONE);
        }
        if (nativeAd.e() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView())
                    .setText(nativeAd.e());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after the asset views are filled in, with the same ad object that supplied the
        // text and images.
        adView.setNativeAd(nativeAd);
        q9 adSource = nativeAd.a;
        try {
            // A RemoteException while reading media content is logged and leaves wrapper null,
            // which skips the video controller setup below.
            if (adSource.h() != null) {
                wrapper = new NativeAdWrapper(adSource.h());
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        // With no media content (or a failed lookup above) there is no video to control.
        if (wrapper != null) {
            VideoController videoController = wrapper.videoController;
            L8 mediaContent = wrapper.content;
            try {
                if (mediaContent.g() != null) {
                    videoController.setController(mediaContent.g());
                }
            } catch (RemoteException e) {
                AdLog.error("Exception occurred while getting video controller", e);
            }
        }
        ((RelativeLayout) adManager.primary).removeAllViews();
        if (adManager.connected) {
            ((RelativeLayout) adManager.primary).addView(
                    (NativeAdView) adManager.secondary);
            return;
        }
        ((RelativeLayout) adManager.primary).setBackgroundColor(0);
        ((RelativeLayout) adManager.primary).removeAllViews();
        ((RelativeLayout) adManager.primary).setVisibility(View.GONE);
    }

    @Override
    public String toString() {

        // Only type 11 has a custom format, reporting the weak request set's size as numRequests
        // and attached as isPaused.
        switch (this.type)
        {
            case 11:
                return super.toString() + "{numRequests=" + ((Set) this.target).size() + ", isPaused=" + this.attached + "}";
            default:
                return super.toString();
        }
    }
}
