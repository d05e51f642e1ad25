/*
 * Adapts an ad web view that does not draw itself to the IAdWebView and IAdBridge interfaces. The
 * constructor builds the view through AdViewFactory and keeps it as a WebViewWrapper.
 * Subscription, readiness and destroy calls pass straight to that wrapper. Outgoing events go to
 * HashingUtil either as JSON objects or as strings, and script evaluation is moved onto the main
 * thread through runOnUiThread.
 */
package app.ads3;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class AdWebViewBridge implements IAdWebView, IAdBridge {
   public final WebViewWrapper webView;

   public AdWebViewBridge(Context context, ClientVersion version) throws AdException {
      zzt.zzz();
      // The returned host is cast both to WebViewWrapper and to View, so the factory's result must
      // be both or the constructor fails with ClassCastException; setWillNotDraw(true) then tells
      // the view to skip its own drawing.
      AdWebViewHost host = AdViewFactory.create(context, WebViewSize.defaultSize(), "", false, false, null, null, version, null, null, new ClientOptions(), null, null);
      this.webView = (WebViewWrapper) host;
      ((View) host).setWillNotDraw(true);
   }

   /**
    * Runs the task inline when already on the main thread, so callers there see it finish before
    * this returns; from any other thread it is posted to the handler and runs later.
    */
   public static final void runOnUiThread(Runnable runnable) {
      if (ThreadChecker.isMainThread()) {
         runnable.run();
      } else {
         com.google.android.gms.ads.internal.util.zzt.zza.post(runnable);
      }

   }

   @Override
   public final JsBridge getJsBridge() {
      return new JsBridge(this);
   }

   @Override
   public final void emitParams(String event, Map params) {
      // If the map cannot be turned into JSON, a warning is logged and the event is dropped rather
      // than sent.
      JSONObject object;
      try {
         object = zzt.zzp().zzf(params);
      } catch (JSONException e) {
         AdLogger.warn("Could not convert parameters to JSON.", null);
         return;
      }

      HashingUtil.sendJsonEvent(this, event, object);
   }

   @Override
   public final void emitString(String event, String data) {
      HashingUtil.sendStringEvent(this, event, data);
   }

   @Override
   public final void emitJsonObject(String event, JSONObject object) {
      // Unlike emitJsonEvent, the object is serialised with toString and sent down the string
      // path.
      HashingUtil.sendStringEvent(this, event, object.toString());
   }

   @Override
   public final void emitJsonEvent(String event, JSONObject object) {
      HashingUtil.sendJsonEvent(this, event, object);
   }

   @Override
   public final void subscribe(String event, MessageHandler<? super ScriptTarget> handler) {
      this.webView.subscribe(event, new WebViewCallback(this, handler));
   }

   @Override
   public final void subscribeRaw(String event, MessageHandler<? super ScriptTarget> handler) {
      this.webView.subscribeRaw(event, new HandlerMatcher(handler));
   }

   @Override
   public final void destroy() {
      this.webView.destroy();
   }

   @Override
   public final void evaluateScript(String script) {
      runOnUiThread(new EvaluateJsTask(this, script));
   }

   @Override
   public final boolean isReady() {
      return this.webView.isReady();
   }
}
