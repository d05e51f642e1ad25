package app.ads3;

import android.content.Context;

import androidx.annotation.Nullable;

public final class AdDatabaseSupplier implements Supplier {
    public final Provider<Context> contextProvider;
    public final Provider<VersionInfo> versionInfoProvider;
    public final Provider<AdResponse> responseProvider;
    public final Provider<Preconditions> configProvider;

    public AdDatabaseSupplier(Provider contextProvider, Provider versionInfoProvider, Provider responseProvider, Provider configProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.responseProvider = responseProvider;
        this.configProvider = configProvider;
    }

    /**
     * Returns null when the response has no render config, otherwise a new RenderSession per call.
     * The version and response providers must be the concrete types cast below.
     */
    @Override
    @Nullable
    public final Object get() {
        Context context = contextProvider.get();
        VersionInfo versionInfo = ((VersionInfoProvider) versionInfoProvider).provide();
        AdResponse response = ((AdResponseProvider) responseProvider).provide();
        RenderConfig config = response.renderConfig;
        if (config != null) {
            // When a render config is present, response.details must be non-null.
            return new RenderSession(context, versionInfo, config, response.details.payload);
        }
        return null;
    }
}
