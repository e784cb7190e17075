/** Stand-in for AndroidX's lifecycle state enum, in lifecycle order. */
package androidx.lifecycle;

public enum m_2 {
    INITIALIZED, STARTED
}
