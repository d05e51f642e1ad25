/*
 * Abstract component that exposes session, view registration, event, click, network and ad-loading
 * services and a view. Each is reached through an abstract getter that subclasses implement.
 */
package app.ads3;

import android.view.View;

public abstract class ServiceLocator extends ComponentBase {
    public abstract SessionManager getSessionManager();

    public abstract ViewRegistrar getViewRegistrar();

    public abstract EventBus getEventBus();

    public abstract ClickTracker getClickTracker();

    public abstract NetworkClient getNetworkClient();

    public abstract AdLoader getAdLoader();

    public abstract View getViewHolder();
}
