package app.ads3;

/** The ad's web view could not be made. */
public final class AdException extends Exception {
    public AdException(Throwable cause) {
        super(cause);
    }
}
