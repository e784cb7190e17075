package I;

/** Stand-in for the ads SDK's event log task. */
public class h {
    public h(com.google.android.gms.internal.ads.QB record, int eventId) {
    }
}
