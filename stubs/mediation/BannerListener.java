package mediation;

/** Stand-in for the mediation banner listener interface. */
public interface BannerListener {
}
