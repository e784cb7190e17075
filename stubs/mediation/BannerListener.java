/** Stand-in for the mediation banner listener interface. */
package mediation;

public interface BannerListener {
}
