/*
 * An event record holding the EventContext and name of a decoder that was released.
 */
package app.ads3;

public final class DecoderReleasedEvent {
    public final EventContext context;
    public final String decoderName;

    public DecoderReleasedEvent(EventContext context, String decoderName) {
        this.context = context;
        this.decoderName = decoderName;
    }
}
