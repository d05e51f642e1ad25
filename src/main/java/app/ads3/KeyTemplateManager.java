/*
 * Manages key formats that name a KEK URI and a DEK template. It parses a format from a proto
 * node, rejects formats lacking either part, and creates KeyData whose params are the format and
 * whose version is set by KeyData.setVersion.
 */
package app.ads3;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KeyTemplateManager extends KeyTypeManager {
	
	@Override
	public final KeyMessage parseKeyFormat(ProtoNode node) throws InvalidProtocolBufferException {
		// An empty extension registry is passed, so no protobuf extensions are resolved while
		// parsing.
		return KeyFormat.parseFrom(node, ExtensionRegistryLite.getEmptyRegistry());
	}
		
	@Override
	public final Object createKey(KeyMessage keyFormat) throws GeneralSecurityException {
		KeyFormat keyTemplate = (KeyFormat) keyFormat;
		
		Builder builder = KeyData.newBuilder();
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		KeyData.setParams((KeyData) builder.instance, keyTemplate);
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		KeyData.setVersion((KeyData) builder.instance);
		
		return (KeyData) builder.build();
	}
		
	@Override
	public final void validateKeyFormat(KeyMessage keyFormat) throws GeneralSecurityException {
		KeyFormat keyTemplate = (KeyFormat) keyFormat;
		
		// Either condition alone, an empty URI or an absent DEK template, is enough to reject the
		// format.
		if (keyTemplate.getKekUri().isEmpty() || !keyTemplate.hasDekTemplate()) {
			throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
		}
	}
	
	public KeyTemplateManager() {
		super(KeyFormat.class);
	}

}
