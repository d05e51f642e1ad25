package app.ads3;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages. dynamicMethod(n, arg) answers: 1 whether the message is initialized,
 * 3 its message info, 4 a new empty instance, 5 a new builder, 6 the default instance.
 */
public abstract class GeneratedMessageLite<M, B> implements Message {
    public static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg);

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite<?, ?> instance) {
        defaultInstances.put(type, instance);
    }

    public final B createBuilder() {
        return (B) dynamicMethod(5, null);
    }

    /**
     * Reads the field that tag (field number << 3 | wire type) starts through the message's own
     * setters, or returns false for a field the message does not know, which is then skipped.
     */
    public boolean mergeField(int tag, CodedInputStream input) throws IOException {
        return false;
    }

    // No extensions are defined, so the registry is not consulted.
    public static <T extends GeneratedMessageLite<?, ?>> T parsePartialFrom(T defaultInstance, byte[] bytes, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        try {
            return readFrom(defaultInstance, CodedInputStream.newInstance(bytes, 0, length));
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    /** Reads a length-delimited message of the given (registered) class. */
    public static <T extends GeneratedMessageLite<?, ?>> T readMessage(CodedInputStream input, Class<T> type) throws IOException {
        try {
            // Loading the class runs its static block, which registers its default instance.
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        int limit = input.pushLimit(input.readRawVarint32());
        T message = readFrom((T) defaultInstances.get(type), input);
        input.popLimit(limit);
        return message;
    }

    public static <T extends GeneratedMessageLite<?, ?>> T readFrom(T defaultInstance, CodedInputStream input) throws IOException {
        T message = (T) defaultInstance.dynamicMethod(4, null);
        int tag;
        do {
            tag = input.readTag();
        } while (tag != 0 && (message.mergeField(tag, input) || input.skipField(tag)));
        // An end-group tag that no group opened stops the loop early and is refused here.
        input.checkLastTagWas(0);
        return message;
    }

    public static void checkMessageInitialized(GeneratedMessageLite<?, ?> message) throws InvalidProtocolBufferException {
        if (!Byte.valueOf((byte) 1).equals(message.dynamicMethod(1, null))) {
            throw new InvalidProtocolBufferException("Message was missing required fields.");
        }
    }

    /**
     * Copies every field of from into to, messages of one class. Lists become shared, so they are
     * frozen: the next write to either message copies its list first.
     */
    public static void copyFields(Object from, Object to) {
        try {
            for (Field field : from.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    Object value = field.get(from);
                    if (value instanceof ProtoFrozen) {
                        ((ProtoFrozen<?>) value).isMutable = false;
                    }
                    field.set(to, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
