package app.ads3;

/** A view that shows an ad's page. */
public interface AdWebViewHost {
}
