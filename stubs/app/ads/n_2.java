/** Stand-in for a connectivity monitor's interface: a() unregisters, c() registers its callback. */
package app.ads;

public interface n_2 {
    void a();

    boolean c();
}
