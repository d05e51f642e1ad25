package app.ads3;

import java.util.List;

/** A repeated int field of a message. */
public interface ProtoList extends List<Integer> {
}
