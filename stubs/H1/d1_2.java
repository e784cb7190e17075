/** Stand-in for the ads SDK's request parcel factory: hands the request back as it is. */
package H1;

import android.content.Context;

public class d1_2 {
    public static Object a(Context context, B0_2 request) {
        return request;
    }
}
