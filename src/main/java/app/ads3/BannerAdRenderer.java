/*
 * Drives banner ads through a mediation adapter in two stages: renderAd picks an ad size and asks
 * the adapter's delegate to render either a banner or an interscroller, and loadAd reads the
 * resulting view back from that delegate. loadAd then passes the view to the ad factory and
 * registers it with the returned locator. It starts the locator's loader on the injected executor,
 * gives the callback the view holder and returns the locator's network client. Both methods choose
 * the interscroller branch with the same test, so they stay paired for a given request.
 */
package app.ads3;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.util.zzby;
import com.google.android.gms.ads.zza;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class BannerAdRenderer implements AdRenderer {
    public final Context context;
    public final AdFactory adFactory;
    public final Executor executor;

    public BannerAdRenderer(Context context, AdFactory adFactory, Executor executor) {
        this.context = context;
        this.adFactory = adFactory;
        this.executor = executor;
    }

    @Override
    public Object loadAd(ConfigPair configPair, AdRequestInfo request, AdapterContext adapterCtx) throws AdRenderException, AdException {
        View view;
        // Interscroller handling needs both the global flag and the per-request interscroller
        // field; if either is false the plain banner path is used.
        if (FlagRegistry.INSTANCE.flags.get(CookieKeys.INTERSCROLLER_FLAG).booleanValue() && request.interscroller) {
            AdapterWrapper adapter = (AdapterWrapper) adapterCtx.adapter;
            Objects.requireNonNull(adapter);
            InterscrollerAd interscrollerAd;
            try {
                interscrollerAd = adapter.delegate.getInterscrollerAd();
            } catch (Throwable e) {
                throw new AdRenderException(e);
            }
            // A null interscroller ad means the adapter holds nothing to show, so the failure is
            // logged and raised as a render error.
            if (interscrollerAd == null) {
                String errorMessage = "getInterscrollerAd should not be null after loadInterscrollerAd loaded ad.";
                AdLogger.error(errorMessage);
                throw new AdRenderException(new Exception(errorMessage));
            }
            View interscrollerView;
            boolean fullWidth;
            try {
                // The view arrives wrapped and must be unwrapped into an Android View; a
                // RemoteException from either remote call becomes an AdRenderException.
                interscrollerView = (View) Proto.ObjectWrapper.unwrap(interscrollerAd.getView());
                fullWidth = interscrollerAd.isFullWidth();
            } catch (RemoteException e) {
                throw new AdRenderException(e);
            }

            if (interscrollerView == null) {
                String errorMessage = "BannerAdapterWrapper interscrollerView should not be null";
                throw new AdRenderException(new Exception(errorMessage));
            }

            // The immediate null future only seeds the chain. InterscrollerTask runs on
            // MainExecutor, and get() blocks the calling thread until it yields the view;
            // interruption or task failure becomes an AdRenderException.
            if (fullWidth) {
                final ListenableFuture expandFuture = FutureHelper.transform(
                        FutureHelper.immediateValueFuture(null),
                        new InterscrollerTask(this, interscrollerView, request),
                        MainExecutor.INSTANCE
                );
                try {
                    view = (View) ((ListenableFuture) expandFuture).get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new AdRenderException(e);
                }
            } else {
                view = interscrollerView;
            }
        } else {
            // For a standard banner, any Throwable from getBannerView, including a failed cast, is
            // wrapped as a render error.
            AdapterWrapper adapter = (AdapterWrapper) adapterCtx.adapter;
            Objects.requireNonNull(adapter);

            try {
                view = (View) Proto.ObjectWrapper.unwrap(adapter.delegate.getBannerView());
            } catch (Throwable e) {
                throw new AdRenderException(e);
            }
        }

        AdLoadRequest adLoadRequest = new AdLoadRequest(configPair, request, adapterCtx.adapterId);

        // Only the first requested size is used, so request.adSizes must be non-empty or get(0)
        // throws.
        AdViewParams adViewParams = new AdViewParams(view,
                null,
                new AdapterCallback((AdapterWrapper) adapterCtx.adapter, 5),
                request.adSizes.get(0));

        // The locator supplies the view registrar, loader, view holder and network client used in
        // the steps below.
        ServiceLocator locator = this.adFactory.createAd(adLoadRequest, adViewParams);

        // Attach player state to view
        locator.getViewRegistrar().registerView(view);

        AdLoadListener listener = new AdLoadListener((AdapterWrapper) adapterCtx.adapter);

        // The load listener wraps the same adapter, and loading runs on the executor given to this
        // renderer's constructor.
        locator.getAdLoader().load(listener, executor);

        ((AdCallback) adapterCtx.callback).setView(locator.getViewHolder());

        return locator.getNetworkClient();
    }

    @Override
    public void renderAd(ConfigPair configPair, AdRequestInfo request, AdapterContext adapterCtx) throws AdRenderException {
        // The first source's payload must be an AdPayload, or this cast throws ClassCastException
        // before any size is computed.
        AdPayload config = (AdPayload) configPair.firstSource.payload;

        // Calculate ad size
        ComponentConfig adSize;
        if (config.config.fluid) {
            adSize = new ComponentConfig(context,
                    zza.zzd(config.config.baseSize, config.config.maxSize));
        } else if (FlagRegistry.INSTANCE.flags.get(CookieKeys.INTERSCROLLER_FLAG).booleanValue() && request.interscroller) {
            adSize = new ComponentConfig(context,
                    zza.zze(config.config.baseSize, config.config.maxSize));
        } else {
            // A non-fluid, non-interscroller request takes its size from the whole requested size
            // list.
            adSize = AdSizeFactory.create(context, request.adSizes);
        }

        // Both branches pass the same wrapped context, size, payload request, ad type string,
        // extras run through zzby.zzl, and callback.
        if (FlagRegistry.INSTANCE.flags.get(CookieKeys.INTERSCROLLER_FLAG).booleanValue() && request.interscroller) {
            AdapterWrapper adapter = (AdapterWrapper) adapterCtx.adapter;
            String adType = request.adType.toString();
            String extras = zzby.zzl(request.extras);
            AdCallback callback = (AdCallback) adapterCtx.callback;
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.renderInterscroller(
                        new Proto.ObjectWrapper<>(context),
                        adSize,
                        config.request,
                        adType,
                        extras,
                        callback
                );
            } catch (Throwable e) {
                // Any Throwable from the delegate, including a null adapter, surfaces as an
                // AdRenderException.
                throw new AdRenderException(e);
            }
        } else {
            AdapterWrapper adapter = (AdapterWrapper) adapterCtx.adapter;
            String adType = request.adType.toString();
            String extras = zzby.zzl(request.extras);
            AdCallback callback = (AdCallback) adapterCtx.callback;
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.renderBanner(
                        new Proto.ObjectWrapper<>(context),
                        adSize,
                        config.request,
                        adType,
                        extras,
                        callback
                );
            } catch (Throwable e) {
                throw new AdRenderException(e);
            }
        }
    }
}
