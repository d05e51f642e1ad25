/*
 * An event record pairing an EventContext with a decoder's name.
 */
package app.ads3;

public final class DecoderNameEvent {
    public final EventContext context;
    public final String decoderName;

    public DecoderNameEvent(EventContext context, String decoderName) {
        this.context = context;
        this.decoderName = decoderName;
    }
}
