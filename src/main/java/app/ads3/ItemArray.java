/*
 * Holds an Item array and gives it equals and hashCode based on its contents.
 */
package app.ads3;

import androidx.annotation.Nullable;

import java.util.Arrays;

/** A wrapper around an array of items with value-based equality. */
public final class ItemArray {

  public final Item[] elements;

  // Lazily initialized hashcode.
  public int hash;

  public ItemArray(Item... items) {
    // The array is kept as passed, not copied, so changing it after hashCode runs leaves the
    // cached hash stale.
    this.elements = items;
    int length = items.length;
  }

  @Override
  public int hashCode() {
    if (hash == 0) {
      hash = 527 + Arrays.hashCode(elements);
    }
    return hash;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    ItemArray that = (ItemArray) other;
    return Arrays.equals(elements, that.elements);
  }
}
