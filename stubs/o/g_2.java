/** Stand-in for the custom tabs locale helper: the default locale's language tag. */
package o;

import java.util.Locale;

public class g_2 {
    public static String a() {
        return Locale.getDefault().toLanguageTag();
    }
}
