/*
 * Loads an ad through the AdapterProxy held in an AdapterContext. initializeAd configures the
 * proxy and starts a load with the ad unit, request JSON, ad request and a wrapped context,
 * reporting through a BannerAdListener. execute instead builds a request component from the
 * factory, wires its event source and listener, and returns its ad object.
 */
package app.ads3;

import android.content.Context;
import android.os.RemoteException;

public final class ContextAdAdapter implements AdapterLoader {
  public final Context context;
  public final RequestComponentFactory requestHandler;

  public ContextAdAdapter(Context context, RequestComponentFactory requestHandler) {
    this.context = context;
    this.requestHandler = requestHandler;
  }

  @Override
  public final void initializeAd(
      AdTransaction appInfo, AdConfig request, AdapterContext listener) throws AdapterException {
    try {
      AdapterProxy adapter = (AdapterProxy) listener.adapter;
      adapter.configure(request.adapterParams);

      BannerAdListener adListener = new BannerAdListener(listener);
      adapter.loadAd(
          /* adUnitId= */ request.adUnitId,
          /* requestString= */ request.requestJson.toString(),
          ((RequestParams) appInfo.requestHolder.params).adRequest,
          new Proto.ObjectWrapper<>(context),
          adListener,
          (AdapterCallback) listener.callback);
    } catch (RemoteException ex) {
      // A RemoteException from either proxy call is rethrown as AdapterException, the one checked
      // type callers handle.
      throw new AdapterException(ex);
    }
  }

  @Override
  public final Object execute(AdTransaction appInfo, AdConfig request, AdapterContext listener)
          throws AdapterException, AdLoadException {
    PendingAdLoader adLoader = new PendingAdLoader(request, (AdapterProxy) listener.adapter, false);
    RequestComponent component =
            requestHandler.create(new RequestContext(appInfo, request, listener.adapterId), new LoaderModule(adLoader, null));
    // The loader exists before the component, so its event source can only be set after create
    // returns.
    adLoader.eventSource = component.eventSource();
    ListenerSink adListener = (ListenerSink) listener.callback;
    adListener.setAdEventListener(component.adEventListener());
    return component.adObject();
  }
}
