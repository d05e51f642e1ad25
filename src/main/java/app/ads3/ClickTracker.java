package app.ads3;

import android.view.View;

import com.google.android.gms.ads.internal.zzf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Blocks click and impression callbacks until zza has run once. The first zza call runs the click
 * handler and registers its view. After that, zzb forwards to the click listener, and zzc
 * completes the visibility signal and then records an impression.
 */
public final class ClickTracker implements zzf {
    /**
     * Set once the first view has been handed over; click and impression callbacks are ignored until then.
     */
    public final AtomicBoolean clicked = new AtomicBoolean(false);

    public final AdClickListener adClickListener;

    public final OneShotSignal adVisibilityListener;

    public final ImpressionRecorder impressionRecorder;

    public final ViewRegistrar viewRegistrar;

    public final ClickHandler clickHandler;

    public ClickTracker(AdClickListener clickListener, OneShotSignal visibilityListener, ImpressionRecorder impressionRecorder, ViewRegistrar viewRegistrar, ClickHandler clickHandler) {
        this.adClickListener = clickListener;
        this.adVisibilityListener = visibilityListener;
        this.impressionRecorder = impressionRecorder;
        this.viewRegistrar = viewRegistrar;
        this.clickHandler = clickHandler;
    }

    @Override
    public final synchronized void zza(View clickedView) {
        // compareAndSet lets only the first call run the handler and register a view; views passed
        // later are ignored.
        if (this.clicked.compareAndSet(false, true)) {
            this.clickHandler.handle();
            this.viewRegistrar.registerView(clickedView);
        }
    }

    @Override
    public final void zzb() {
        if (this.clicked.get()) {
            this.adClickListener.onAdClicked();
        }
    }

    @Override
    public final void zzc() {
        // Each zzc call made after the gate opens forwards again; nothing here limits it to one.
        if (this.clicked.get()) {
            this.adVisibilityListener.complete();
            this.impressionRecorder.record();
        }
    }
}
