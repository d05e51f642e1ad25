/*
 * Implements a Map that keeps entries densely in parallel hashes, keys and values arrays at
 * indices 0 to size-1, with bucket heads in a separate table holding 1-based entry indices and
 * each bucket's chain threaded through the low bits of hashes. Storage is allocated by the first
 * put, sized from metadata, and resizeTable rebuilds the table larger as entries are added.
 * Removal fills the hole by moving the last entry into it. Once a put finds nine entries already
 * in one chain, all entries move into a LinkedHashMap held in table, and the public operations
 * check backingMap first and forward to it until clear resets the map.
 */
package app.ads3;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CompactMap<K, V> extends AbstractMap<K, V> implements Serializable {
   /**
    * Sentinel returned by removeKey for an absent key, so a present key mapped to null stays
    * distinguishable.
    */
   public static final Object NOT_FOUND = new Object();
   // The hash table (byte[], short[] or int[]), or a LinkedHashMap delegate once a bucket grew too long.
   @CheckForNull
   public transient Object table;
   @CheckForNull
   public transient EntrySetView entrySetView;
   @CheckForNull
   public transient KeySetView keySetView;
   @CheckForNull
   public transient ValuesView valuesView;
   // Per entry: the high hash bits above the mask and the index of the next entry in the bucket.
   @CheckForNull
   public transient int[] hashes;
   @CheckForNull
   public transient Object[] keys;
   /**
    * Entry count in array mode only; it is not updated while a delegate map is active, so size()
    * must be used there.
    */
   public transient int size;
   @CheckForNull
   public transient Object[] values;
   // Before allocation the expected size; afterwards the low 5 bits hold the table's bit count
   // and the higher bits count modifications.
   public transient int metadata;

   /**
    * An expected size of 3 gives a 4-bucket table (mask 3) and arrays of length 3 on the first
    * put.
    */
   public CompactMap() {
      this.metadata = 3;
   }

   /**
    * Reads the key stored at an entry index; the index must be below size and the map must be in
    * array mode, since keys is null before allocation and after the switch to a delegate.
    */
   public static Object keyAt(CompactMap map, int index) {
      Object[] keys = map.keys;
      Objects.requireNonNull(keys);
      return keys[index];
   }

   public static Object valueAt(CompactMap map, int index) {
      Object[] values = map.values;
      Objects.requireNonNull(values);
      return values[index];
   }

   // Moves the last entry into the freed slot at dstIndex and relinks its bucket chain.
   public final void moveLastEntry(int dstIndex, int mask) {
      Object table = this.table;
      Objects.requireNonNull(table);
      int[] hashes = this.hashes;
      Objects.requireNonNull(hashes);
      Object[] keys = this.keys;
      Objects.requireNonNull(keys);
      Object[] values = this.values;
      Objects.requireNonNull(values);
      // The caller has not yet decremented size, so this is the index of the last live entry.
      int srcIndex = this.size() - 1;
      if (dstIndex < srcIndex) {
         Object key = keys[dstIndex] = keys[srcIndex];
         values[dstIndex] = values[srcIndex];
         keys[srcIndex] = null;
         values[srcIndex] = null;
         hashes[dstIndex] = hashes[srcIndex];
         hashes[srcIndex] = 0;
         int tableIndex = HashingUtil.smearedHash(key) & mask;
         int next = HashTables.tableGet(table, tableIndex);
         // After the increment srcIndex is the 1-based link that points at the moved entry; if the
         // bucket head holds it, the head is rewritten, otherwise the chain is walked to find the
         // predecessor whose next link equals it.
         if (next != ++srcIndex) {
            int entry;
            while (true) {
               next--;
               entry = hashes[next];
               int nextInChain = entry & mask;
               if (nextInChain == srcIndex) {
                  break;
               }
               next = nextInChain;
            }
            // Only the low link bits of the predecessor change; its stored high hash bits are
            // kept.
            hashes[next] = dstIndex + 1 & mask | entry & ~mask;
            return;
         }
         HashTables.tableSet(table, tableIndex, dstIndex + 1);
         return;
      }
      // The removed entry was already the last one, so its slot is simply cleared.
      keys[dstIndex] = null;
      values[dstIndex] = null;
      hashes[dstIndex] = 0;
   }

   public final boolean needsAllocation() {
      return this.table == null;
   }

   public final void incrementModCount() {
      this.metadata += 32;
   }

   /**
    * Example: low bits 4 give 15, so a hash's low 4 bits pick the bucket and the bits above form
    * the stored prefix.
    */
   public final int hashMask() {
      return (1 << (this.metadata & 0x1f)) - 1;
   }

   public final Object removeKey(@CheckForNull Object key) {
      if (this.needsAllocation()) {
         return NOT_FOUND;
      } else {
         int mask = this.hashMask();
         Object table = this.table;
         Objects.requireNonNull(table);
         int[] hashes = this.hashes;
         Objects.requireNonNull(hashes);
         Object[] keys = this.keys;
         Objects.requireNonNull(keys);
         // The result is used as the index of the matched entry, with -1 meaning no key matched.
         int index = HashTables.remove(key, null, mask, table, hashes, keys, null);
         if (index == -1) {
            return NOT_FOUND;
         } else {
            Object[] values = this.values;
            Objects.requireNonNull(values);
            Object oldValue = values[index];
            // Compaction must run before size is decremented, because moveLastEntry finds the last
            // entry through size().
            this.moveLastEntry(index, mask);
            this.size--;
            this.incrementModCount();
            return oldValue;
         }
      }
   }

   @Override
   public final void clear() {
      if (this.needsAllocation()) {
         return;
      } else {
         this.incrementModCount();
         // In delegate mode the delegate's size, clamped to at least 3, becomes the expected size
         // for the next allocation; the arrays are already null, so table is set to null to force
         // a fresh allocation.
         Map<K, V> delegate = this.backingMap();
         if (delegate != null) {
            this.metadata = Math.min(Math.max(this.size(), 3), 1073741823);
            delegate.clear();
            this.table = null;
            this.size = 0;
         } else {
            // In array mode the allocated arrays and table are kept and zeroed, so later puts
            // reuse the same capacity.
            Object[] keys = this.keys;
            Objects.requireNonNull(keys);
            Arrays.fill(keys, 0, this.size, null);
            Object[] values = this.values;
            Objects.requireNonNull(values);
            Arrays.fill(values, 0, this.size, null);
            Object table = this.table;
            Objects.requireNonNull(table);
            if (table instanceof byte[]) {
               Arrays.fill((byte[]) table, (byte) 0);
            } else if (table instanceof short[]) {
               Arrays.fill((short[]) table, (short) 0);
            } else {
               Arrays.fill((int[]) table, 0);
            }

            int[] hashes = this.hashes;
            Objects.requireNonNull(hashes);
            Arrays.fill(hashes, 0, this.size, 0);
            this.size = 0;
         }

      }
   }

   @Override
   public final boolean containsKey(@CheckForNull Object key) {
      Map<K, V> delegate = this.backingMap();
      return delegate != null ? delegate.containsKey(key) : this.indexOf(key) != -1;
   }

   @Override
   public final boolean containsValue(@CheckForNull Object value) {
      Map<K, V> delegate = this.backingMap();
      if (delegate != null) {
         return delegate.containsValue(value);
      } else {
         // Linear scan over live entries only; slots at size and above are ignored.
         for (int i = 0; i < this.size; ++i) {
            Object[] values = this.values;
            Objects.requireNonNull(values);
            if (ValueEquality.equal(value, values[i])) {
               return true;
            }
         }

         return false;
      }
   }

   @CheckForNull
   public final Map<K, V> backingMap() {
      Object table = this.table;
      if (table instanceof Map) {
         return (Map) table;
      }
      return null;
   }

   @Override
   @CheckForNull
   public final V get(@CheckForNull Object key) {
      Map<K, V> delegate = this.backingMap();
      if (delegate != null) {
         return delegate.get(key);
      } else {
         int index = this.indexOf(key);
         if (index == -1) {
            return null;
         } else {
            Object[] values = this.values;
            Objects.requireNonNull(values);
            return (V) values[index];
         }
      }
   }

   public final int indexOf(@CheckForNull Object key) {
      if (this.needsAllocation()) {
         return -1;
      } else {
         int hash = HashingUtil.smearedHash(key);
         int mask = this.hashMask();
         Object table = this.table;
         Objects.requireNonNull(table);
         int next = HashTables.tableGet(table, hash & mask);
         if (next != 0) {
            // Entries whose stored high bits differ from the key's cannot be equal, so equals runs
            // only when the prefixes match.
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;

            do {
               int entryIndex = next - 1;
               int[] hashes = this.hashes;
               Objects.requireNonNull(hashes);
               int entry = hashes[entryIndex];
               if ((entry & hashPrefixMask) == hashPrefix) {
                  Object[] keys = this.keys;
                  Objects.requireNonNull(keys);
                  if (ValueEquality.equal(key, keys[entryIndex])) {
                     return entryIndex;
                  }
               }

               // The low bits of an entry hold the next 1-based index in the chain, with 0 ending
               // it.
               next = entry & mask;
            } while (next != 0);
         }

         return -1;
      }
   }

   @Override
   @CheckForNull
   public final V put(K key, V value) {
      if (this.needsAllocation()) {
         CryptoHelpers.requireState(this.needsAllocation());
         // Example: expected size 8 gives minTableSize 9, which rounds up to 16 buckets, 4 bits in
         // metadata and mask 15, while the hashes, keys and values arrays start at length 8.
         // Doubling past the int range is clamped to 2^30.
         int expectedSize = this.metadata;
         int minTableSize = Math.max(expectedSize + 1, 2);
         int tableSize = Integer.highestOneBit(minTableSize);
         if (minTableSize > tableSize) {
            tableSize += tableSize;
            if (tableSize <= 0) {
               tableSize = 1073741824;
            }
         }

         int buckets = Math.max(4, tableSize);
         this.table = HashTables.createTable(buckets);
         // The bit count replaces the low 5 bits of metadata, which from here on hold table bits
         // with the modification count above them.
         this.metadata = 32 - Integer.numberOfLeadingZeros(buckets - 1) & 0x1f | this.metadata & ~0x1f;
         this.hashes = new int[expectedSize];
         this.keys = new Object[expectedSize];
         this.values = new Object[expectedSize];
      }

      Map<K, V> delegate = this.backingMap();
      if (delegate != null) {
         return delegate.put(key, value);
      } else {
         int[] hashes = this.hashes;
         Objects.requireNonNull(hashes);
         Object[] keys = this.keys;
         Objects.requireNonNull(keys);
         Object[] values = this.values;
         Objects.requireNonNull(values);
         // newSize doubles as the 1-based link for the new entry, since the entry is stored at
         // index size.
         int newEntryIndex = this.size;
         int newSize = newEntryIndex + 1;
         int hash = HashingUtil.smearedHash(key);
         int mask = this.hashMask();
         int tableIndex = hash & mask;
         Object table = this.table;
         Objects.requireNonNull(table);
         int next = HashTables.tableGet(table, tableIndex);
         if (next == 0) {
            // The table grows when the entry count would exceed the mask: four times while the
            // mask is below 32, twice after that. Example: mask 3 and a fourth entry give 16
            // buckets and mask 15.
            if (newSize > mask) {
               mask = this.resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
            } else {
               Object currentTable = this.table;
               Objects.requireNonNull(currentTable);
               HashTables.tableSet(currentTable, tableIndex, newSize);
            }
         } else {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int bucketLength = 0;
            int entryIndex;
            int entryPrefix;

            do {
               entryIndex = next - 1;
               int entry = hashes[entryIndex];
               entryPrefix = entry & hashPrefixMask;
               // A matching key only replaces the value and returns the old one; size and the
               // modification count stay unchanged.
               if (entryPrefix == hashPrefix && ValueEquality.equal(key, keys[entryIndex])) {
                  Object oldValue = values[entryIndex];
                  values[entryIndex] = value;
                  return (V) oldValue;
               }

               next = entry & mask;
               bucketLength++;
            } while (next != 0);

            // bucketLength counts the entries already in the chain, so the switch happens when
            // nine are there and another distinct key lands in the same bucket.
            if (bucketLength >= 9) {
               // Too many collisions in one bucket: move all entries into a LinkedHashMap delegate.
               int capacity = this.hashMask();
               // Entries are copied in index order, so the delegate iterates in the former array
               // order; the arrays are then dropped.
               Map linkedMap = new LinkedHashMap<>(capacity + 1, 1.0F);
               int index = 0;
               if (this.isEmpty()) {
                  index = -1;
               }

               while (index >= 0) {
                  Object[] currentKeys = this.keys;
                  Objects.requireNonNull(currentKeys);
                  Object entryKey = currentKeys[index];
                  Object[] currentValues = this.values;
                  Objects.requireNonNull(currentValues);
                  linkedMap.put(entryKey, currentValues[index]);
                  index++;
                  if (index >= this.size) {
                     index = -1;
                  }
               }

               this.table = linkedMap;
               this.hashes = null;
               this.keys = null;
               this.values = null;
               this.incrementModCount();
               return (V) linkedMap.put(key, value);
            }

            if (newSize > mask) {
               mask = this.resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
            } else {
               // Without a resize, the new entry is appended by pointing the tail entry's link at
               // it; entryIndex is the tail left by the walk above.
               hashes[entryIndex] = newSize & mask | entryPrefix;
            }
         }

         int[] currentHashes = this.hashes;
         Objects.requireNonNull(currentHashes);
         int length = currentHashes.length;
         if (newSize > length) {
            // Arrays grow by about half and are made odd, capped at 2^30 - 1: length 3 becomes 5,
            // length 8 becomes 13.
            int newCapacity = Math.min(1073741823, Math.max(1, length >>> 1) + length | 1);
            if (newCapacity != length) {
               int[] oldHashes = this.hashes;
               Objects.requireNonNull(oldHashes);
               this.hashes = Arrays.copyOf(oldHashes, newCapacity);
               Object[] oldKeys = this.keys;
               Objects.requireNonNull(oldKeys);
               this.keys = Arrays.copyOf(oldKeys, newCapacity);
               Object[] oldValues = this.values;
               Objects.requireNonNull(oldValues);
               this.values = Arrays.copyOf(oldValues, newCapacity);
            }
         }

         int[] newHashes = this.hashes;
         Objects.requireNonNull(newHashes);
         // The new entry stores only its high hash bits with a zero link, so it ends its chain.
         newHashes[newEntryIndex] = ~mask & hash;
         Object[] newKeys = this.keys;
         Objects.requireNonNull(newKeys);
         newKeys[newEntryIndex] = key;
         Object[] newValues = this.values;
         Objects.requireNonNull(newValues);
         newValues[newEntryIndex] = value;
         this.size = newSize;
         this.incrementModCount();
         return null;
      }
   }

   @Override
   @CheckForNull
   public final V remove(@CheckForNull Object key) {
      Map<K, V> delegate = this.backingMap();
      if (delegate != null) {
         return delegate.remove(key);
      } else {
         Object oldValue = this.removeKey(key);
         return oldValue == NOT_FOUND ? null : (V) oldValue;
      }
   }

   /**
    * Rebuilds the bucket heads at newCapacity. The target entry, not yet written into hashes, is
    * placed first in its new bucket so it ends up last once old entries are pushed in front of it.
    * Each old entry's full hash is recovered from its stored high bits plus the bucket index it
    * sat in, for example the prefix above bit 2 combined with bucket 2 under old mask 3, then
    * reindexed with newMask.
    */
   public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
      Object newTable = HashTables.createTable(newCapacity);
      int newMask = newCapacity - 1;
      if (targetEntryIndex != 0) {
         HashTables.tableSet(newTable, targetHash & newMask, targetEntryIndex + 1);
      }

      Object oldTable = this.table;
      Objects.requireNonNull(oldTable);
      int[] hashes = this.hashes;
      Objects.requireNonNull(hashes);

      for (int oldTableIndex = 0; oldTableIndex <= oldMask; ++oldTableIndex) {
         int oldEntry;
         for (int next = HashTables.tableGet(oldTable, oldTableIndex); next != 0; next = oldEntry & oldMask) {
            int entryIndex = next - 1;
            oldEntry = hashes[entryIndex];
            int entryHash = ~oldMask & oldEntry | oldTableIndex;
            int newTableIndex = entryHash & newMask;
            int newNext = HashTables.tableGet(newTable, newTableIndex);
            HashTables.tableSet(newTable, newTableIndex, next);
            // Each moved entry links to the previous head of its new bucket and keeps only the
            // hash bits above newMask.
            hashes[entryIndex] = ~newMask & entryHash | newNext & newMask;
         }
      }

      this.table = newTable;
      this.metadata = 32 - Integer.numberOfLeadingZeros(newMask) & 0x1f | this.metadata & ~0x1f;
      return newMask;
   }

   @Override
   public final int size() {
      Map<K, V> delegate = this.backingMap();
      return delegate != null ? delegate.size() : this.size;
   }

   // The initial size is fixed at 8 whatever is passed in.
   public CompactMap(int expectedSize) {
      this.metadata = 8;
   }

   // The fields are transient, so the entries travel as a count followed by key, value pairs.
   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      stream.writeInt(this.size());
      for (Map.Entry<K, V> entry : this.entrySet()) {
         stream.writeObject(entry.getKey());
         stream.writeObject(entry.getValue());
      }
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      int count = stream.readInt();
      // As in the constructors, metadata holds the expected size until the first put allocates.
      this.metadata = Math.min(Math.max(count, 1), 1073741823);
      // Each pair goes through put, so the table is allocated and grown exactly as for new
      // entries.
      for (int i = 0; i < count; ++i) {
         this.put((K) stream.readObject(), (V) stream.readObject());
      }
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      // Views are created on first use and cached; being transient, they are rebuilt after
      // deserialisation.
      EntrySetView view = this.entrySetView;
      if (view == null) {
         view = new EntrySetView(this);
         this.entrySetView = view;
      }
      return (Set<Map.Entry<K, V>>) (Set) view;
   }

   @Override
   public final boolean isEmpty() {
      return this.size() == 0;
   }

   @Override
   public final Set<K> keySet() {
      KeySetView view = this.keySetView;
      if (view == null) {
         view = new KeySetView(this);
         this.keySetView = view;
      }
      return view;
   }

   @Override
   public final Collection<V> values() {
      ValuesView view = this.valuesView;
      if (view == null) {
         view = new ValuesView(this);
         this.valuesView = view;
      }
      return view;
   }
}
