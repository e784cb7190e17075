/** Stand-in for AndroidX's lifecycle owner: hands out its registry. */
package androidx.lifecycle;

public interface r_2 {
    t_2 e();
}
