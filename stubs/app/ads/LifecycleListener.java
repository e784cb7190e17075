/** Stand-in for the image loader's lifecycle listener: start, stop and destroy events. */
package app.ads;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
