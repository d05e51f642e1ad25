package app.ads3;

import android.view.View;

/**
 * getPlayerState returns a ViewRegistrar and getConfigStore returns a ClickTracker. Go by the
 * return types.
 */
public abstract class ServiceLocator extends ComponentBase {
    public abstract SessionManager getSessionManager();

    public abstract ViewRegistrar getPlayerState();

    public abstract EventBus getEventBus();

    public abstract ClickTracker getConfigStore();

    public abstract NetworkClient getNetworkClient();

    public abstract AdLoader getAdLoader();

    public abstract View getViewHolder();
}
