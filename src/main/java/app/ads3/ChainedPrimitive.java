package app.ads3;

import java.security.GeneralSecurityException;

/** A Mac that prefixes the primary entry's identifier to the tag computed by the primary primitive. */
public final class ChainedPrimitive implements Primitive {
	public final PrimitiveSet<Primitive> primitives;
	
	@Override
	public final byte[] computeMac(byte[] data, byte[] associatedData) throws GeneralSecurityException {
		// The tag is the primary entry's identifier followed by the primary primitive's MAC. Other
		// entries in the set are never consulted.
		byte[] first = primitives.primary.getIdentifier();
		byte[] mac = primitives.primary.primitive.computeMac(data, associatedData);
		return Bytes.concat(first, mac);
	}
		
	public ChainedPrimitive(final PrimitiveSet primitives) {
		this.primitives = primitives;
	}
}
