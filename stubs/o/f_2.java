/** Stand-in for the custom tabs options helper: plain basic options. */
package o;

import android.app.ActivityOptions;

public class f_2 {
    public static ActivityOptions a() {
        return ActivityOptions.makeBasic();
    }
}
