package app.ads3;

/**
 * One output that a track's audio is written to.
 */
public interface OutputSpec {
}
