/*
 * Presents a CompactMap's entries as a Set. If the map has a backing Map, iteration is handed to
 * that map's own entry set. Otherwise it walks the map's slots by index, reading each one with
 * CompactMap.keyAt and valueAt, and size always reports the map's size. The static parts method
 * builds key and value iterators on top of this entry iteration, so a removal through them also
 * ends up here.
 */
package app.ads3;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/** The live entries of a CompactMap; an entry's setValue writes through to the map. */
public final class EntrySetView extends AbstractSet<Map.Entry<Object, Object>> {
    public final CompactMap<Object, Object> map;

    public EntrySetView(CompactMap map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        // A non-null backing map holds the entries, so its own iterator is returned, and its
        // remove and setValue rules apply.
        Map<Object, Object> delegate = this.map.backingMap();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return new Iterator<Map.Entry<Object, Object>>() {
            // index is the next slot to return. last is the slot returned most recently, or -1
            // when remove is not allowed.
            int index;
            int last = -1;

            @Override
            public boolean hasNext() {
                return this.index < EntrySetView.this.map.size();
            }

            @Override
            public Map.Entry<Object, Object> next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Records the returned slot for remove and then moves on: after slots 0 and 1 have
                // been returned, index is 2 and last is 1.
                this.last = this.index++;
                CompactMap<Object, Object> map = EntrySetView.this.map;
                return new AbstractMap.SimpleEntry<Object, Object>(CompactMap.keyAt(map, this.last), CompactMap.valueAt(map, this.last)) {
                    @Override
                    public Object setValue(Object value) {
                        // Updates this snapshot entry and then writes the value into the map under
                        // the same key. It returns whatever put returns, as the old value.
                        super.setValue(value);
                        return map.put(getKey(), value);
                    }
                };
            }

            @Override
            public void remove() {
                // remove needs a preceding next(). Because last is reset to -1 afterwards, a
                // second remove without another next fails this check.
                CryptoHelpers.requireState(this.last >= 0);
                EntrySetView.this.map.remove(CompactMap.keyAt(EntrySetView.this.map, this.last));
                // The map moved its last entry into the freed slot, which is visited next.
                this.index = this.last;
                this.last = -1;
            }
        };
    }

    @Override
    public int size() {
        return this.map.size();
    }

    // The key and value views walk these entries.
    public static <T> Iterator<T> parts(CompactMap map, boolean keys) {
        Iterator<Map.Entry<Object, Object>> entries = map.entrySet().iterator();
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public T next() {
                Map.Entry<Object, Object> entry = entries.next();
                // An unchecked cast; the caller chooses T to match the keys or the values.
                return (T) (keys ? entry.getKey() : entry.getValue());
            }

            @Override
            public void remove() {
                // Removal is delegated to the entry iterator, so the same rules apply as for
                // removing an entry.
                entries.remove();
            }
        };
    }
}
