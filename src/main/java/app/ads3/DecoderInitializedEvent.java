/*
 * An event record holding the EventContext and name of a decoder that was initialized.
 */
package app.ads3;

public final class DecoderInitializedEvent {
    public final EventContext context;
    public final String decoderName;

    public DecoderInitializedEvent(EventContext context, String decoderName) {
        this.context = context;
        this.decoderName = decoderName;
    }
}
