/** Stand-in for the ads SDK's init-status callback handed to the settings service; never called. */
package adclient;

public class SettingsCallback {
    public SettingsCallback(MobileAdsSettingManager manager, int kind) {
    }
}
