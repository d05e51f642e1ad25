/*
 * Builds one of two objects on each get call, chosen by caseId. For 0 it returns a ResultHolder
 * wrapping the context and carrying a ComponentConfig made from service info, package name, engine
 * string and a version request. For any other value it returns a Component made from the five
 * provider values. The providers are read by position, so what each one supplies depends on the
 * case. In case 0 the first three are cast to concrete provider types, so other types throw
 * ClassCastException.
 */
package app.ads3;

import android.content.Context;
import android.content.ContextWrapper;

public final class ComponentFactory implements Supplier {
	public final int caseId;
	public final Provider contextSource;
	public final Provider nameSource;
	public final Provider dataSource;
	public final Provider handlerSource;
	public final Provider extraSource;
		
	@Override
	public final Object get() {
		switch (caseId) {
			case 0:
				Context ctx = ((ContextModule) contextSource).getContext();
				String name = ((PackageNameProvider) nameSource).get();
				VersionInfo version = ((VersionInfoProvider) dataSource).provide();
				ServiceInfo metadata = (ServiceInfo) handlerSource.get();
				String engine = (String) extraSource.get();
				
				// The holder wraps the context in a new ContextWrapper instead of holding it
				// directly.
				ResultHolder holder = new ResultHolder(new ContextWrapper(ctx));
				
				Builder builder = ProtoBuilder.create();
				int major = version.major;
				// When isBuilt is set, copyOnWrite runs before a setter writes into instance, and
				// the flag is cleared. Every setter below repeats this check.
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				ProtoBuilder.setMajorVersion((ProtoBuilder) builder.instance, major);
				int minor = version.minor;
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				ProtoBuilder.setMinorVersion((ProtoBuilder) builder.instance, minor);
				// Debug builds map to variant 0 and all others to 2; for example, isDebug false
				// gives variant 2.
				int variant = version.isDebug ? 0 : 2;
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				ProtoBuilder.setVariant((ProtoBuilder) builder.instance, variant);
				ProtoBuilder request = (ProtoBuilder) builder.build();
    		
				// The finished request is built before the config, so the config receives a built
				// message.
				ComponentConfig config = new ComponentConfig(metadata, name, request, engine);
				holder.setResult(config);
				
				return holder;
			
			// Reached for any caseId other than 0, where the providers must yield node info, a
			// context, a string, options and extras, in that order.
			default:
				NodeInfo node = (NodeInfo) contextSource.get();
				Context context = (Context) nameSource.get();
				String input = (String) dataSource.get();
				Options output = (Options) handlerSource.get();
				Extras extra = (Extras) extraSource.get();
				
				return new Component(node, context, input, output, extra);
		}
	}
	
	public ComponentFactory(final Provider contextSource, final Provider nameSource, final Provider dataSource, final Provider handlerSource, final Provider extraSource, final int caseId) {
		this.caseId = caseId;		
		this.contextSource = contextSource;
		this.nameSource = nameSource;
		this.dataSource = dataSource;
		this.handlerSource = handlerSource;
		this.extraSource = extraSource;
	}
}
