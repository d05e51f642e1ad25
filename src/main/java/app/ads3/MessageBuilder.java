package app.ads3;

/** The same builder under the name ConfigBuilder2 extends. */
public class MessageBuilder<M extends GeneratedMessageLite, B> extends Builder<M, B> {
    public MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
