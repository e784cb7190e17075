package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The cube settings in the "SharePrefCube" preferences, which SaveImageTask also writes directly.
 * A missing key reads as "".
 */
public class PrefsHelper {
    public final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences("SharePrefCube", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
