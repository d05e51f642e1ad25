package app.ads3;

import android.content.Context;

public final class PackageNameProvider implements Factory<String> {
	public final Provider<Context> contextProvider;
	
	/**
	 * The provider must be a ContextSource. The package name is checked before it is returned.
	 */
	@Override
	public final String get() {
		Context context = ((ContextSource) contextProvider).context();
		String packageName = context.getPackageName();
		Preconditions2.checkPackageName(packageName);
		
		return packageName;
	}
	
	public PackageNameProvider(final Provider<Context> p) {
		this.contextProvider = p;
	}
}
