package app.ads3;

/** The same message info under the name AdInfoMessage uses. */
public final class MessageSchema extends RawMessageInfo {
    public MessageSchema(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
