/*
 * Creates a new AdStorageImpl on every get call, fetching the Context and AdStorage from their
 * providers at that moment, not at construction.
 */
package app.ads3;

import android.content.Context;

/**
 * Creates an {@link AdStorageImpl} from the provided context and {@link AdStorage}.
 */
public final class AdStorageFactory implements Supplier<AdStorageImpl> {
    public final Provider<Context> contextProvider;
    public final Provider<AdStorage> dataProvider;

    public AdStorageFactory(Provider<Context> contextProvider, Provider<AdStorage> dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final AdStorageImpl get() {
        Context context = this.contextProvider.get();
        AdStorage dataStore = this.dataProvider.get();
        return new AdStorageImpl(context, dataStore);
    }
}
