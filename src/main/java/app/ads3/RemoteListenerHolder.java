/*
 * A mutable slot for a RemoteAdListener; the field may be null, so read it with a check.
 */
package app.ads3;

import androidx.annotation.Nullable;

public final class RemoteListenerHolder {
    @Nullable
    public RemoteAdListener listener;
}
