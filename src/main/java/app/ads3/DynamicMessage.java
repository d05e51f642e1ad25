package app.ads3;

/** What a message offers to its readers. */
public interface DynamicMessage {
}
