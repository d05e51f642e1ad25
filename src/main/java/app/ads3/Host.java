package app.ads3;

/** What an IndexWrapper's indices point into. */
public interface Host {
}
