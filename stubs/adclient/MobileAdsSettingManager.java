/** Stand-in for the ads SDK's init manager: one instance; its service stores what it is given; start() marks it initialized. */
package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Na;

public class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();
    public final Object lock = new Object();
    public final Object initLock = new Object();
    public final Object config = new Object();
    public final Service service = new Service();
    public boolean initialized;
    public boolean initializing;

    /** The settings service: keeps the callback and settings it is given. */
    public static class Service {
        public SettingsCallback callback;
        public Na settings;

        public void addCallback(SettingsCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void setSettings(Na settings) throws RemoteException {
            this.settings = settings;
        }
    }

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public void prepare(Context context) {
    }

    public void start(Context context) {
        synchronized (lock) {
            initialized = true;
            initializing = false;
        }
    }
}
