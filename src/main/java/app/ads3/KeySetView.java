/*
 * Delegates to the backing map without copying, so the map's changes show at once. Iteration comes
 * from EntrySetView.parts, and AbstractSet leaves add unsupported.
 */
package app.ads3;

import java.util.AbstractSet;
import java.util.Iterator;

/** The live keys of a CompactMap. */
public final class KeySetView<K> extends AbstractSet<K> {
    public final CompactMap<K, ?> map;

    public KeySetView(CompactMap<K, ?> map) {
        this.map = map;
    }

    @Override
    public Iterator<K> iterator() {
        return EntrySetView.parts(this.map, true);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }
}
