/*
 * Combines several unrelated helpers that share four untyped fields: each constructor fills
 * primary, secondary, handler and connected with the objects that one group of methods later casts
 * back. The ad paths read flags and unit ids from MyApplication.preferences. loadFullAd and
 * prepareFullAd coordinate interstitial loading through two static flags, loadNativeAd builds and
 * starts a native ad loader, and showBanner sizes and requests a banner. Other methods monitor
 * network state, build per-track info, check and watch spatial audio, assemble a custom-tabs
 * intent, hand out a cache file and chain event reports onto a background task. A method called on
 * an instance built for another group fails at its casts or on null fields.
 */
package ads.adapter;

import H1.A0_2;
import H1.B0_2;
import H1.G_2;
import H1.O0_2;
import H1.P0_2;
import H1.Y0_2;
import H1.d1_2;
import H1.k_2;
import H1.o_2;
import H1.q_2;
import H1.r_2;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.B3;
import com.google.android.gms.internal.ads.Bv;
import com.google.android.gms.internal.ads.Cq;
import com.google.android.gms.internal.ads.K3;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.Nt;
import com.google.android.gms.internal.ads.Pm;
import com.google.android.gms.internal.ads.QB;
import com.google.android.gms.internal.ads.fH;
import com.google.android.gms.internal.ads.gH;
import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.ads.h4;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.kH;
import com.google.android.gms.internal.ads.lH;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.nH;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.qH;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.st;
import com.google.android.gms.internal.ads.u9;
import com.google.android.gms.internal.ads.y3;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import quavoza.livewall.galaxycubelivewallpaper.MyApplication;
import quavoza.livewall.galaxycubelivewallpaper.R;

import app.ads.n_2;

public final class AdManager implements nH, n_2 {
    /**
     * Meaning depends on the constructor: c() stores whether a network is active,
     * buildCustomTabsIntent writes it as the instant-apps extra, b() hands it to each gH, and
     * reportEvent skips building the event when it is false.
     */
    public boolean connected;
    /**
     * Holds the network callback, the per-renderer int array, the cache, the pending
     * ActivityOptions, the delayed runnable, the spatializer listener or the background task,
     * depending on which constructor or method last set it.
     */
    public Object handler;
    public Object primary;
    public Object secondary;
    /**
     * Read once per reportEvent call and written into the event's type field; volatile so a value
     * set on one thread is seen by executor threads.
     */
    public static volatile int eventType = 1;

    public static M1.a_2 interstitialAd;

    /**
     * When set, the next prepareFullAd call clears both flags and requests a fresh interstitial.
     */
    public static boolean fullAdPending;
    /**
     * Guards loadFullAd so a second request is not started while one is outstanding; only
     * prepareFullAd clears it in this class.
     */
    public static boolean fullAdLoading;

    @Override
    public void a() {
        ((ConnectivityManager) ((c.a_2) this.secondary).get()).unregisterNetworkCallback((D0.g_2) this.handler);
    }

    @Override
    public Bv b(int rendererIndex, sb trackGroup, int[] formatSupport) {
        qH trackSelector = (qH) this.primary;
        fH formatFilter = new fH(trackSelector);
        int adaptiveSupport = ((int[]) this.handler)[rendererIndex];
        st.o(4, "initialCapacity");
        Object[] elements = new Object[4];
        int trackIndex = 0;
        int size = 0;
        while (trackIndex < trackGroup.a) {
            int support = formatSupport[trackIndex];
            kH settings = (kH) this.secondary;
            boolean flag = this.connected;
            gH trackInfo = new gH(rendererIndex, trackGroup, trackIndex, settings, support, flag, formatFilter);
            int length = elements.length;
            int newSize = size + 1;
            // The array is replaced by a larger copy only when the computed capacity exceeds its
            // current length; entries already stored keep their indices.
            int capacity = gv.d(length, newSize);
            if (capacity > length) {
                elements = Arrays.copyOf(elements, capacity);
            }
            elements[size] = trackInfo;
            trackIndex++;
            size = newSize;
        }
        // Only the first size slots are filled, so size is passed along with the array.
        return mv.k(size, elements);
    }

    /**
     * Hands this editor back to the cache held in handler with false as the flag; requires the
     * (Y0.c_2, Y0.b_2) constructor.
     */
    public void commit() throws IOException {
        Y0.c_2.a((Y0.c_2) this.handler, this, false);
    }

    /**
     * Derives a channel count, converts it to a mask with no.m and asks the Spatializer in primary
     * whether audio in that layout can be spatialized. E-AC-3 JOC with 16 channels is passed as
     * 12, and IAMF with an unknown count (-1) is passed as 6. For example, a stereo AAC format
     * with B equal to 2 goes straight to no.m.
     */
    public boolean canSpatialize(com.google.android.gms.internal.ads.q_2 format, Pm attributes) {
        boolean isEac3Joc = Objects.equals(format.m, "audio/eac3-joc");
        int channelCount = format.B;
        int channelMask = no.m(isEac3Joc && channelCount == 16 ? 12 : Objects.equals(format.m, "audio/iamf") && channelCount == -1 ? 6 : channelCount);
        // A zero mask means no usable layout for the count, so the format is rejected without
        // querying the Spatializer.
        if (channelMask == 0) {
            return false;
        }
        // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT; the sample rate is set only when the
        // format knows it, since -1 marks an unknown rate.
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.C;
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.primary).canBeSpatialized((AudioAttributes) attributes.a().i, builder.build());
    }

    @Override
    public boolean c() {
        c.a_2 supplier = (c.a_2) this.secondary;
        // Stored before registering, so connected reflects the current state even if registration
        // throws.
        this.connected = ((ConnectivityManager) supplier.get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) supplier.get()).registerDefaultNetworkCallback((D0.g_2) this.handler);
            return true;
        } catch (RuntimeException e) {
            // Level 5 is Log.WARN. Failure is logged and reported as false instead of propagating,
            // so callers can go on without updates.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
            return false;
        }
    }

    /**
     * Type 6 builds the same custom-tabs state as the nd constructor with a null session. Any
     * other type sets only connected and leaves the other fields null.
     */
    public AdManager(int type) {
        switch (type) {
            case 6:
                this.primary = new Intent(Intent.ACTION_VIEW);
                this.secondary = new T0.d_2(21);
                this.connected = true;
                return;
            default:
                this.connected = true;
                return;
        }
    }


    public AdManager() {

    }

    /**
     * Starts one of two background jobs on executorService, depending on enabled, both tied to
     * taskSource. It returns an instance whose handler is that source's task, which reportEvent
     * chains onto. enabled becomes connected, so a disabled instance chains a Cq job instead of
     * building events.
     */
    public static AdManager create(Context context, ExecutorService executorService, boolean enabled) {
        w2.e taskSource = new w2.e();
        if (enabled) {
            executorService.execute(new jn(context, 11, taskSource));
        } else {
            executorService.execute(new pm(taskSource, 14));
        }
        return new AdManager(context, executorService, taskSource.a, enabled);
    }

    /**
     * Both gates must pass: canShowAds and the isShowAFull preference. The unit id comes from the
     * AFull preference and falls back to the bundled interstitial id. fullAdLoading is set before
     * the request, so later calls do nothing until prepareFullAd resets it.
     */
    public void loadFullAd(Context context) {
        if (StoreLauncher.canShowAds(context) && MyApplication.preferences.getBoolean("isShowAFull", false)) {
            if (!fullAdLoading) {
                fullAdLoading = true;
                B1.f_2 requestBuilder = new B1.f_2(0);
                B1.g_2 adRequest = new B1.g_2(requestBuilder);
                M1.a_2.a(context, MyApplication.preferences.getString("AFull", context.getResources().getString(R.string.admob_interstitial_id)), adRequest, new AdLoadCallback(this, context));
            }
        }
    }

    /**
     * Stores a runnable in handler for postDelayedTask to post later. If a pending request was
     * flagged, it clears both flags so loadFullAd is not blocked and starts a new load. Exceptions
     * are swallowed, so a failure leaves the flags as they were.
     */
    public void prepareFullAd(Activity activity, Context context) {
        try {
            this.handler = new E0.a_2(this, activity, context, 7);
            if (fullAdPending) {
                fullAdLoading = false;
                fullAdPending = false;
                loadFullAd(context);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Keeps relativeLayout in primary for the listeners and for hiding. When ads are allowed and
     * isShowANative is set, it builds a loader for the ANative unit, attaches a p1.q_2 listener
     * for loaded ads and an AdLoadFailureHandler, and issues a request. Otherwise the layout is
     * cleared and set to GONE.
     */
    public void loadNativeAd(Activity nativeAdActivity, Activity context, RelativeLayout relativeLayout, boolean enabled) {
        this.primary = relativeLayout;
        if (StoreLauncher.canShowAds(nativeAdActivity)) {
            if (MyApplication.preferences.getBoolean("isShowANative", false)) {
                String string = MyApplication.preferences.getString("ANative", nativeAdActivity.getResources().getString(R.string.admob_native_id));
                o_2 factory = q_2.f.b;
                Na na = new Na();
                factory.getClass();
                G_2 loaderBuilder = (G_2) new k_2(factory, nativeAdActivity, string, na).d(nativeAdActivity, false);

                // Each listener is attached in its own try, so a RemoteException on one is logged
                // and loading still goes ahead.
                try {
                    loaderBuilder.a3(new u9(new p1.q_2(this, context, enabled), 1));
                } catch (RemoteException e) {
                    L1.j_2.j("Failed to add google native ad listener", e);
                }


                try {
                    loaderBuilder.r3(new Y0_2(new AdLoadFailureHandler(this)));
                } catch (RemoteException e) {
                    L1.j_2.j("Failed to set AdListener.", e);
                }

                B1.e adLoader;
                try {
                    adLoader = new B1.e(nativeAdActivity, loaderBuilder.b());
                } catch (RemoteException e) {
                    L1.j_2.g("Failed to build AdLoader.", e);
                    // If building the loader fails, a loader over an O0_2 wrapping an empty P0_2
                    // is used instead, so the load call below still has an object to act on.
                    adLoader = new B1.e(nativeAdActivity, new O0_2(new P0_2()));
                }

                A0_2 requestBuilder = new A0_2();
                requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                B0_2 request = new B0_2(requestBuilder);
                Context loaderContext = adLoader.a;
                K7.a(loaderContext);

                // load on a background executor when the flag is enabled
                if (((Boolean) j8.c.s()).booleanValue() && ((Boolean) r_2.d.c.a(K7.La)).booleanValue()) {
                    // Both feature flags must be true to load on the L1.c_2.b executor; the method
                    // returns here so the synchronous load below is not also run.
                    L1.c_2.b.execute(new B.e(adLoader, 3, request));
                    return;
                }

                try {
                    // The request is converted with the loader's context and sent straight to the
                    // loader's b; RemoteException is logged and dropped.
                    adLoader.b.l3(d1_2.a(loaderContext, request));
                } catch (RemoteException e) {
                    L1.j_2.g("Failed to load ad.", e);
                }
            } else {
                ((RelativeLayout) this.primary).setBackgroundColor(0);
                ((RelativeLayout) this.primary).removeAllViews();
                ((RelativeLayout) this.primary).setVisibility(View.GONE);
            }
        } else {
            ((RelativeLayout) this.primary).setBackgroundColor(0);
            ((RelativeLayout) this.primary).removeAllViews();
            ((RelativeLayout) this.primary).setVisibility(View.GONE);
        }
    }


    /**
     * Posts the runnable stored by prepareFullAd to the main thread after 1 ms. If handler holds
     * another type, the cast throws and the exception is swallowed.
     */
    public void postDelayedTask() {
        try {
            new Handler(Looper.getMainLooper()).postDelayed((E0.a_2) this.handler, 1L);
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills the intent in primary for a custom tab and wraps it in a V.a_2 with the
     * ActivityOptions bundle, or null if there are no options. A null session binder is added only
     * when no session extra exists, so one set by the nd constructor is kept. The instant-apps
     * extra comes from connected and the toolbar colour from the T0.d_2 in secondary, added only
     * when non-null.
     */
    public V.a_2 buildCustomTabsIntent() {
        Intent intent = (Intent) this.primary;
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.connected);
        Integer toolbarColor = (Integer) ((T0.d_2) this.secondary).i;
        Bundle bundle2 = new Bundle();
        if (toolbarColor != null) {
            bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }
        intent.putExtras(bundle2);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        if (Build.VERSION.SDK_INT >= 24) {
            String language = o.g_2.a();
            if (!TextUtils.isEmpty(language)) {
                // Existing headers are reused, and an Accept-Language already present is not
                // replaced; the header is added only on API 24+ and only when o.g_2 reports a
                // non-empty language.
                Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
                if (!bundleExtra.containsKey("Accept-Language")) {
                    bundleExtra.putString("Accept-Language", language);
                    intent.putExtra("com.android.browser.headers", bundleExtra);
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            // On API 34+ options are created once and cached in handler, so later calls reuse the
            // same ActivityOptions.
            ActivityOptions activityOptions = (ActivityOptions) this.handler;
            if (activityOptions == null) {
                activityOptions = o.f_2.a();
            }
            this.handler = activityOptions;
            o.h.a(activityOptions, false);
        }
        ActivityOptions activityOptions2 = (ActivityOptions) this.handler;
        return new V.a_2(intent, 18, activityOptions2 != null ? activityOptions2.toBundle() : null);
    }

    /**
     * Runs under the cache's lock. It throws IllegalStateException if the entry is no longer owned
     * by this editor. When entry.e is false, it marks slot 0 in the array made by the constructor,
     * and it calls mkdirs on the cache's b before returning entry.d[0].
     */
    public File getCacheFile() {
        File file;
        synchronized (((Y0.c_2) this.handler)) {
            Y0.b_2 entry = (Y0.b_2) this.primary;
            if (entry.f != this) {
                throw new IllegalStateException();
            }
            if (!entry.e) {
                ((boolean[]) this.secondary)[0] = true;
            }
            file = entry.d[0];
            ((Y0.c_2) this.handler).b.mkdirs();
        }
        return file;
    }

    public void registerSpatializerListener(qH trackSelector, Looper looper) {
        // Registers only once: the listener and its Handler are created together, so a second call
        // with both set does nothing.
        if (((lH) this.handler) == null && ((Handler) this.secondary) == null) {
            this.handler = new lH(trackSelector);
            Handler handler = new Handler(looper);
            this.secondary = handler;
            ((Spatializer) this.primary).addOnSpatializerStateChangedListener(new B3(2, handler), (lH) this.handler);
        }
    }

    /**
     * If connected is false, it chains a Cq job onto the task in handler using the executor in
     * secondary and returns the new result task without building an event. Otherwise it builds an
     * h4 with the package name, time and current eventType, plus the stack trace and exception
     * class name, description and label only when each is non-null. An I.h job then submits it
     * with eventId.
     */
    public w2.k_2 reportEvent(int eventId, long time, Exception exception, String label, String description) {
        if (!connected) {
            w2.k_2 task = (w2.k_2) handler;
            ExecutorService executorService = (ExecutorService) secondary;
            Cq cq = new Cq(2, (byte) 0);
            task.getClass();
            w2.k_2 result = new w2.k_2();
            task.b.i(new w2.g_2(executorService, cq, result, 0));
            task.i();
            return result;
        }
        Context context = (Context) primary;
        QB builder = h4.y();
        String packageName = context.getPackageName();
        // builder.d() is called before every field write, matching the pattern used for each
        // setter below.
        builder.d();
        h4.z((h4) builder.i, packageName);
        builder.d();
        h4.D((h4) builder.i, time);
        int type = eventType;
        builder.d();
        h4.F((h4) builder.i, type);
        if (exception != null) {
            StringWriter stringWriter = new StringWriter();
            // The whole stack trace is captured as text through a StringWriter, so the event
            // carries it as a single string.
            exception.printStackTrace(new PrintWriter(stringWriter));
            String stackTrace = stringWriter.toString();
            builder.d();
            h4.E((h4) builder.i, stackTrace);
            String name = exception.getClass().getName();
            builder.d();
            h4.C((h4) builder.i, name);
        }
        if (description != null) {
            builder.d();
            h4.A((h4) builder.i, description);
        }
        if (label != null) {
            builder.d();
            h4.B((h4) builder.i, label);
        }
        w2.k_2 task2 = (w2.k_2) handler;
        ExecutorService executorService2 = (ExecutorService) secondary;
        I.h logTask = new I.h(builder, eventId);
        task2.getClass();
        w2.k_2 result2 = new w2.k_2();
        task2.b.i(new w2.g_2(executorService2, logTask, result2, 0));
        task2.i();
        return result2;
    }

    public void logError(int eventId, long time, Exception exception) {
        // Sends an event with the exception's trace and class name and no label or description.
        reportEvent(eventId, time, exception, null, null);
    }

    public void logEvent(int eventId, long time) {
        // Sends an event carrying only package name, time and eventType.
        reportEvent(eventId, time, null, null, null);
    }

    /**
     * Builds a banner for the ABanner unit, falling back to the bundled id, when ads are allowed
     * and isShowABanner is set. Otherwise the layout is hidden and emptied. The AdView gets its
     * listener and layout params here; relativeLayout reaches it only through the
     * AdEventForwarder.
     */
    public static void showBanner(Activity activity, RelativeLayout relativeLayout) {
        if (StoreLauncher.canShowAds(activity)) {
            if (MyApplication.preferences.getBoolean("isShowABanner", false)) {

                B1.i_2 adView = new B1.i_2(activity);

                adView.setAdUnitId(MyApplication.preferences.getString("ABanner", activity.getResources().getString(R.string.admob_banner_id)));
                Display defaultDisplay = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Width is in dp: pixels divided by density, truncated.
                int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
                Nt nt = L1.e.b;
                B1.h adSize = B1.h.i;

                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity when there is no application context, so resources
                // can still be read.
                if (applicationContext == null) {
                    applicationContext = activity;
                }
                Resources resources = applicationContext.getResources();
                int screenHeight = -1;
                if (resources != null) {
                    DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                    if (displayMetrics2 != null && resources.getConfiguration() != null) {
                        // Screen height in dp, rounded; it stays -1 when resources, metrics or
                        // configuration are missing.
                        screenHeight = Math.round(displayMetrics2.heightPixels / displayMetrics2.density);
                    }
                }
                B1.h _adSize;
                if (screenHeight == -1) {
                    // Without a screen height the predefined B1.h.k size is used instead of a
                    // computed one.
                    _adSize = B1.h.k;
                } else {
                    // height follows the width, capped at 15% of the screen height (max 90) and at least 50
                    int adHeight;
                    if (widthDp > 655) {
                        adHeight = Math.round(widthDp / 728.0f * 90.0f);
                    } else if (widthDp > 632) {
                        adHeight = 81;
                    } else if (widthDp > 526) {
                        adHeight = Math.round(widthDp / 468.0f * 60.0f);
                    } else if (widthDp > 432) {
                        adHeight = 68;
                    } else {
                        adHeight = Math.round(widthDp / 320.0f * 50.0f);
                    }
                    // Example: widthDp 411 gives round(411 / 320 * 50) = 64; with a screen height
                    // of 800 dp the cap is min(90, 120) = 90, so the size is 411 by max(min(64,
                    // 90), 50) = 64.
                    _adSize = new B1.h(widthDp, Math.max(Math.min(adHeight, Math.min(90, Math.round(screenHeight * 0.15f))), 50));
                }
                _adSize.d = true;
                adSize = _adSize;
                adView.setAdSize(adSize);

                B1.f_2 requestBuilder = new B1.f_2(0);
                B1.g_2 adRequest = new B1.g_2(requestBuilder);
                adView.setAdListener(new AdEventForwarder(relativeLayout, 0, adView));
                adView.a(adRequest);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // The params align the banner to the bottom and centre it horizontally only once
                // it sits in a RelativeLayout parent.
                adView.setLayoutParams(layoutParams);
            } else {
                // The banner area takes no space when the flag is off.
                relativeLayout.setVisibility(View.GONE);
                relativeLayout.setBackgroundColor(0);
                relativeLayout.removeAllViews();
            }
        } else {
            relativeLayout.setVisibility(View.GONE);
            relativeLayout.setBackgroundColor(0);
            relativeLayout.removeAllViews();
        }
    }

    /**
     * Used by create: context, executor, task and enabled flag in the slots that reportEvent
     * reads.
     */
    public AdManager(Context context, Object secondary, Object handler, boolean connected) {
        this.primary = context;
        this.secondary = secondary;
        this.handler = handler;
        this.connected = connected;
    }

    /**
     * Keeps only the K3 in handler; the other slots stay empty.
     */
    public AdManager(K3 source) {
        this.connected = false;
        this.primary = null;
        this.secondary = null;
        this.handler = source;
    }

    public AdManager(Object primary, y3 secondary) {
        this.connected = false;
        this.primary = primary;
        this.secondary = secondary;
        this.handler = null;
    }

    /**
     * Starts a VIEW intent with a fresh T0.d_2 for buildCustomTabsIntent. With a session, it
     * limits the intent to the session's package and stores the session binder under the SESSION
     * extra.
     */
    public AdManager(nd session) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        this.primary = intent;
        this.secondary = new T0.d_2(21);
        this.connected = true;
        if (session != null) {
            intent.setPackage(((ComponentName) session.l).getPackageName());
            o.e sessionBinder = (o.e) session.k;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", sessionBinder);
            intent.putExtras(bundle);
        }
    }

    /**
     * The boolean array, sized by cache.n, exists only when entry.e is false, which is the only
     * case in which getCacheFile writes to it.
     */
    public AdManager(Y0.c_2 cache, Y0.b_2 entry) {
        this.handler = cache;
        this.primary = entry;
        this.secondary = entry.e ? null : new boolean[cache.n];
    }
}
