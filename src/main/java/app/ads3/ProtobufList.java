package app.ads3;

import java.util.List;

/** A repeated message field of a message. */
public interface ProtobufList<E> extends List<E> {
    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
