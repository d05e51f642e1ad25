package app.ads3;

/** Listens to an ad loader on behalf of the mediation adapter that asked for the ad. */
public class AdLoadListener {
    public final AdapterWrapper adapter;

    public AdLoadListener(AdapterWrapper adapter) {
        this.adapter = adapter;
    }
}
