package o;

import java.util.Locale;

/** Stand-in for the custom tabs locale helper: the default locale's language tag. */
public class g_2 {
    public static String a() {
        return Locale.getDefault().toLanguageTag();
    }
}
