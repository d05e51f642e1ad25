package app.ads3;

/**
 * Thrown when an exception occurs when querying the device for its underlying
 * media capabilities.
 */
public final class CodecQueryException extends Exception {

  /**
   * The message is fixed; details of the failure travel only in the cause.
   */
  public CodecQueryException(Throwable cause) {
    super("Failed to query underlying media codecs", cause);
  }

}
