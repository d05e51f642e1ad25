/*
 * An AdStorage that keeps a context and another AdStorage it was given; it defines no methods.
 */
package app.ads3;

import android.content.Context;

public final class AdStorageImpl implements AdStorage {
    public final Context context;
    public final AdStorage dataStore;

    public AdStorageImpl(Context context, AdStorage dataStore) {
        this.context = context;
        this.dataStore = dataStore;
    }
}
