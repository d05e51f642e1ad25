package app.ads3;

/** An ad that has finished loading. */
public interface LoadedAd {
}
