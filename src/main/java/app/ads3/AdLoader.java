package app.ads3;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Holds the engine that ads load through and the listeners given to load(), each with its executor. */
public class AdLoader<R extends AdComponent<AdT>, AdT extends LoadedAd> {
    public final LoadPipeline engine;
    public final List<ListenerEntry<AdLoadListener>> listeners = new CopyOnWriteArrayList<>();

    public AdLoader(LoadPipeline engine) {
        this.engine = engine;
    }

    public void load(AdLoadListener listener, Executor executor) {
        listeners.add(new ListenerEntry<>(listener, executor));
    }
}
