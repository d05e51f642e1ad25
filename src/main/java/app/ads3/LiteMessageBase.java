package app.ads3;

/** A message base whose messages answer newMessage in the place of dynamicMethod. */
public abstract class LiteMessageBase<M, B> extends GeneratedMessageLite<M, B> {
    public abstract Object newMessage(int method, Object arg);

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        return newMessage(method, arg);
    }

    public static void registerDefault(Class<?> type, LiteMessageBase<?, ?> instance) {
        registerDefaultInstance(type, instance);
    }
}
