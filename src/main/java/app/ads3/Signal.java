package app.ads3;

/** A signal collected for an ad request. */
public interface Signal {
}
