package T0;

/** Stand-in for the "ad finished" callback: onAdFinished() is x() under its other name. */
public interface c_2 {
    void x();

    default void onAdFinished() {
        x();
    }
}
