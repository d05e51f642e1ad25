package app.ads3;

/**
 * Something that may play a format, such as a codec.
 */
public interface FormatCandidate {
    boolean supports(InputFormat format) throws FormatQueryException;
}
