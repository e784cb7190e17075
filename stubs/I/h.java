/** Stand-in for the ads SDK's event log task. */
package I;

public class h {
    public h(com.google.android.gms.internal.ads.QB record, int eventId) {
    }
}
