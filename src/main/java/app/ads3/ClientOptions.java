package app.ads3;

/** Options for a new ad web view; the callers pass the defaults. */
public final class ClientOptions {
}
