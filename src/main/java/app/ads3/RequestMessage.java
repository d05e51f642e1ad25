package app.ads3;

/** A message with no fields of its own, built by RequestBuilder. */
public final class RequestMessage extends GeneratedMessageLite<RequestMessage, RequestBuilder> {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        return method == 4 ? new RequestMessage() : null;
    }

    public static RequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
