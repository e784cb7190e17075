/** Stand-in for AndroidX's lifecycle event enum (only the event the code names). */
package androidx.lifecycle;

public enum l_2 {
    ON_START
}
