package app.ads3;

import java.util.List;

/**
 * List of proto values that also takes ProtoNode additions, copies and views.
 */
public interface MutableProtoList extends List {
    void addNode(ProtoNode node);

    MutableProtoList mutableCopy();

    Object getValue(int index);

    List<?> getView();
}
