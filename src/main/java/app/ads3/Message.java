package app.ads3;

/** A lite message. */
public interface Message {
}
