/** Stand-in for the "ad finished" callback: onAdFinished() is x() under its other name. */
package T0;

public interface c_2 {
    void x();

    default void onAdFinished() {
        x();
    }
}
