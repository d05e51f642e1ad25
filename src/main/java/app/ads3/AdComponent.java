package app.ads3;

/** A component that produces ads of type AdT. */
public interface AdComponent<AdT extends LoadedAd> {
}
