package app.ads3;

import android.content.Context;

public final class PackageNameProvider implements Supplier<String> {
	public final Provider<Context> contextProvider;
	
	/**
	 * The provider must be a ContextModule. The package name is checked before it is returned.
	 */
	@Override
	public final String get() {
		Context context = ((ContextModule) contextProvider).getContext();
		String packageName = context.getPackageName();
		Preconditions.checkPackageName(packageName);
		
		return packageName;
	}
	
	public PackageNameProvider(final Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}
}
