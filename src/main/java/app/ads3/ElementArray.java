/*
 * Wraps an Element array so that equality and hashing follow the array contents, with the hash
 * cached after first use.
 */
package app.ads3;

import java.util.Arrays;

public final class ElementArray {
	public final Element[] elements;
	public int cachedHash;
	
	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (obj != null && ElementArray.class == obj.getClass()) {
				ElementArray other = (ElementArray) obj;
				return Arrays.equals(elements, other.elements);
			}
			
			return false;
		}
	}
	
	public ElementArray(final Element... elems) {
		// The array is kept by reference, so changing it afterward changes equality while the
		// cached hash stays.
		this.elements = elems;										
	}
	
	public final Element elementAt(final int i) {
		return elements[i];
	}
	
	@Override
	public final int hashCode() {
		int hashes = this.cachedHash;
		
		if (hashes == 0) {
			hashes = 527 + Arrays.hashCode(elements);
			this.cachedHash = hashes;
		}
			
		return hashes;
	}
}
