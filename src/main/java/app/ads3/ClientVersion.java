package app.ads3;

/** The version of the client that asks for an ad web view; the web view does not depend on it yet. */
public final class ClientVersion {
}
