/** Stand-in for the ads SDK's ad size. */
package B1;

public class h {
    public static h i = new h(320, 50);
    public static h k = new h(320, 50);
    public boolean d;

    public h(int width, int height) {
    }
}
