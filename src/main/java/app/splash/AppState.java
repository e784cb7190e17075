/*
 * Holds a single shared instance whose enabled flag starts false when the class loads.
 */
package app.splash;

public final class AppState {
    public static final AppState instance;

    public boolean enabled;

    static {
        AppState state = new AppState();
        state.enabled = false;
        instance = state;
    }
}
