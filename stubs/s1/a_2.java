/** Stand-in for Glide's request options base: chainable options that keep nothing but the flags the code reads. */
package s1;

public class a_2 implements Cloneable {
    public int b;
    public boolean v;

    public static boolean f(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public a_2 i() {
        return this;
    }

    public a_2 l(Object option, Object value) {
        return this;
    }

    public a_2 d(cache.DiskCacheStrategy strategy) {
        return this;
    }

    public a_2 n() {
        return this;
    }

    public a_2 g(bitmap.DownsampleStrategy strategy, Object transformation) {
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
