/*
 * Turns a JSON ad configuration response into shared settings, ad network startup and a result for
 * the caller. onResponse reads the first element of the "Ads" array, copies several ids and the
 * lowercased "select_ads" value into static AdConfig fields, then parses STATUS_APP. Only a
 * STATUS_APP that parses to 0 marks the shared AdStatus enabled and starts the networks named by
 * select_ads through AdConfig.manager. The try block ends by calling onResult with the parsed
 * status and LINK_REDIRECT; an exception inside it leads to onResult(0, "") instead.
 */
package app.ads2;

import android.content.Context;

import com.android.volley.Response;

import java.util.Locale;

import runtime.AdStatus;
import runtime.NullChecks;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley's onResponse receives only the response, so the status holder, context and callback it
 * needs are captured at construction.
 */
public final class AdsConfigListener implements Response.Listener {
    /**
     * Shared flag holder; its enabled field is written only when STATUS_APP parses to 0, and
     * nothing here sets it back to false.
     */
    public final AdStatus status;
    /**
     * Passed to every init call in the switch below.
     */
    public final Context context;
    /**
     * Receives the outcome on both the success path and the exception path.
     */
    public final AdResultCallback callback;

    public AdsConfigListener(AdStatus status, Context context, AdResultCallback callback) {
        this.status = status;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object o) {
        // The listener is raw, so the body arrives as Object and is cast to String here, outside
        // the try: a ClassCastException would not reach the catch below.
        String response = (String) o;
        NullChecks.checkParameter(status, "$status");
        NullChecks.checkParameter(context, "$context");
        // Copied to a local once, so the same reference serves both the success call and the
        // catch.
        AdResultCallback adCallBack = callback;
        NullChecks.checkParameter(adCallBack, "$adCallBack");
        try {

            // Malformed JSON, a missing "Ads" key or a non-array value throws JSONException here,
            // which the catch turns into onResult(0, "").
            JSONObject resultData = new JSONObject(response);
            JSONArray jsonArray = resultData.getJSONArray("Ads");
            // An empty "Ads" array makes getJSONObject(0) throw, giving the same (0, "") result.
            JSONObject adsData = jsonArray.getJSONObject(0); // Access only the first object in the array

            // Every setAdMode and init call in the switch goes through this one manager.
            AdConfig.AdManager instance = AdConfig.manager;
            // optString yields "" for a missing key rather than null, so a config without
            // select_ads ends up as "" and matches no case in the switch.
            String optString = adsData.optString("select_ads");
            NullChecks.checkValue(optString, "adsData.optString(\"select_ads\")");
            // Locale.ROOT keeps the lowercasing independent of the device language; for example
            // "AdmobFacebook" becomes "admobfacebook", which the switch matches.
            String lowercaseAdsName = optString.toLowerCase(Locale.ROOT);
            // Stored before STATUS_APP is checked, like the other AdConfig writes below, so these
            // values are set even when the status is non-zero and no network starts.
            AdConfig.selectAds = lowercaseAdsName;

            // Kept in locals because they are passed straight to initAdmob in the cases that start
            // AdMob.
            String admobIntersId = adsData.optString("admob_interid");
            String admobAppOpenAdId = adsData.optString("admob_app_open_ad_id");
            String admobBannerId = adsData.optString("admob_bannerid");
            String admobNativeAdId = adsData.optString("admob_native_ad_id");
            AdConfig.admobRewardedAdId = adsData.optString("admob_rewarded_ad_id");

            String fanIntersId = adsData.optString("fan_inter");
            String fanBannerId = adsData.optString("fan_banner");

            // initUnity and initApplovin take only a context, so their values are not passed as
            // arguments; all of these static writes come before the switch and are in place when
            // any init call runs.
            AdConfig.unityGameId = adsData.optString("unityGameID");
            AdConfig.unityInterId = adsData.optString("unity_inter");
            String unityBannerId = adsData.optString("unity_banner");

            String applovinBannerId = adsData.optString("applovin_banner_ad_id");
            String applovinNativeId = adsData.optString("applovin_native_ad_id");
            String applovinRewardedId = adsData.optString("applovin_rewarded_ad_id");
            NullChecks.checkValue(applovinRewardedId, "adsData.optString(\"applovin_rewarded_ad_id\")");
            AdConfig.applovinRewardedAdId = applovinRewardedId;

            String applovinInterId = adsData.optString("applovin_inters_id");
            NullChecks.checkValue(applovinInterId, "adsData.optString(\"applovin_inters_id\")");
            AdConfig.applovinInterstitialId = applovinInterId;

            String applovinAppOpenId = adsData.optString("applovin_app_open_ad_id");
            NullChecks.checkValue(applovinAppOpenId, "adsData.optString(\"applovin_app_open_ad_id\")");
            AdConfig.applovinAppOpenAdId = applovinAppOpenId;

            // Stored as the raw string; nothing is parsed here, so a non-numeric interval does not
            // reach the catch.
            String intervalId = adsData.optString("interval");
            NullChecks.checkValue(intervalId, "adsData.optString(\"interval\")");
            AdConfig.interval = intervalId;

            // Passed to initIronSource in every case that starts ironSource.
            String ironSourceAppKey = adsData.optString("ironsourceAppKey");

            String statusApp = adsData.optString("STATUS_APP");
            // Passed to the callback unchanged, or as "" when the key is absent.
            String link = adsData.optString("LINK_REDIRECT");

            NullChecks.checkValue(statusApp, "statusApp");
            // Integer.parseInt throws NumberFormatException for "", for non-numeric text or for
            // values outside int range, and the catch then reports (0, ""). Example: "0" takes
            // this branch, while "1" skips all initialization and goes straight to onResult(1,
            // link).
            if (Integer.parseInt(statusApp) == 0) {
                // Set before any init call, so it stays true even if a call below throws and the
                // catch reports 0.
                status.enabled = true;

                // Each case name lists networks, and its init calls run in the order the name
                // lists them: "facebookadmob" starts Facebook and then AdMob, "admobfacebook"
                // AdMob and then Facebook. A name matching no case, including "", starts nothing,
                // yet status stays enabled and the result is still 0.
                switch (AdConfig.selectAds) {
                    case "applovinadmob":
                        instance.initApplovin(context);
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        break;
                    case "applovinunity":
                        instance.initApplovin(context);
                        instance.initUnity(context);
                        break;
                    case "admobfacebook":
                        // In the cases that call setAdMode(2), it runs before any network is
                        // started; the other cases leave the mode untouched in this method.
                        instance.setAdMode(2);
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        NullChecks.checkValue(fanIntersId, "fanIntersId");
                        instance.initFacebook(context, fanIntersId);
                        break;
                    case "unityironsource":
                        instance.setAdMode(2);
                        instance.initUnity(context);
                        NullChecks.checkValue(ironSourceAppKey, "ironSourceAppKey");
                        instance.initIronSource(context, ironSourceAppKey);
                        break;
                    case "admobunityironsource":
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        instance.initUnity(context);
                        NullChecks.checkValue(ironSourceAppKey, "ironSourceAppKey");
                        instance.initIronSource(context, ironSourceAppKey);
                        break;
                    case "admobapplovin":
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        instance.initApplovin(context);
                        break;
                    case "admobunityfacebook":
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        instance.initUnity(context);
                        NullChecks.checkValue(fanIntersId, "fanIntersId");
                        instance.initFacebook(context, fanIntersId);
                        break;
                    case "ironsourcefacebook":
                        instance.setAdMode(2);
                        NullChecks.checkValue(ironSourceAppKey, "ironSourceAppKey");
                        instance.initIronSource(context, ironSourceAppKey);
                        NullChecks.checkValue(fanIntersId, "fanIntersId");
                        instance.initFacebook(context, fanIntersId);
                        break;
                    case "unityadmob":
                        instance.setAdMode(2);
                        instance.initUnity(context);
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        break;
                    case "ironsource":
                        NullChecks.checkValue(ironSourceAppKey, "ironSourceAppKey");
                        instance.initIronSource(context, ironSourceAppKey);
                        break;
                    case "facebookironsource":
                        instance.setAdMode(2);
                        NullChecks.checkValue(fanIntersId, "fanIntersId");
                        instance.initFacebook(context, fanIntersId);
                        NullChecks.checkValue(ironSourceAppKey, "ironSourceAppKey");
                        instance.initIronSource(context, ironSourceAppKey);
                        break;
                    case "admobunityapplovin":
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        instance.initUnity(context);
                        instance.initApplovin(context);
                        break;
                    case "ironsourceapplovin":
                        instance.setAdMode(2);
                        NullChecks.checkValue(ironSourceAppKey, "ironSourceAppKey");
                        instance.initIronSource(context, ironSourceAppKey);
                        instance.initApplovin(context);
                        break;
                    case "admobironsource":
                        instance.setAdMode(2);
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        NullChecks.checkValue(ironSourceAppKey, "ironSourceAppKey");
                        instance.initIronSource(context, ironSourceAppKey);
                        break;
                    case "admob":
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        break;
                    case "unity":
                        instance.initUnity(context);
                        break;
                    case "facebookapplovin":
                        instance.setAdMode(2);
                        NullChecks.checkValue(fanIntersId, "fanIntersId");
                        instance.initFacebook(context, fanIntersId);
                        instance.initApplovin(context);
                        break;
                    case "facebook":
                        NullChecks.checkValue(fanIntersId, "fanIntersId");
                        instance.initFacebook(context, fanIntersId);
                        break;
                    case "ironsourceadmob":
                        instance.setAdMode(2);
                        NullChecks.checkValue(ironSourceAppKey, "ironSourceAppKey");
                        instance.initIronSource(context, ironSourceAppKey);
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        break;
                    case "ironsourceunity":
                        instance.setAdMode(2);
                        NullChecks.checkValue(ironSourceAppKey, "ironSourceAppKey");
                        instance.initIronSource(context, ironSourceAppKey);
                        instance.initUnity(context);
                        break;
                    case "applovinironsource":
                        instance.initApplovin(context);
                        NullChecks.checkValue(ironSourceAppKey, "ironSourceAppKey");
                        instance.initIronSource(context, ironSourceAppKey);
                        break;
                    case "applovinfacebook":
                        instance.initApplovin(context);
                        NullChecks.checkValue(fanIntersId, "fanIntersId");
                        instance.initFacebook(context, fanIntersId);
                        break;
                    case "unityfacebook":
                        instance.setAdMode(2);
                        instance.initUnity(context);
                        NullChecks.checkValue(fanIntersId, "fanIntersId");
                        instance.initFacebook(context, fanIntersId);
                        break;
                    case "applovin":
                        instance.initApplovin(context);
                        break;
                    case "admobunity":
                        instance.setAdMode(2);
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        instance.initUnity(context);
                        break;
                    case "facebookadmob":
                        instance.setAdMode(2);
                        NullChecks.checkValue(fanIntersId, "fanIntersId");
                        instance.initFacebook(context, fanIntersId);
                        NullChecks.checkValue(admobIntersId, "admobIntersId");
                        NullChecks.checkValue(admobAppOpenAdId, "admobAppOpenAdId");
                        instance.initAdmob(context, admobIntersId, admobAppOpenAdId);
                        break;
                    case "facebookunity":
                        instance.setAdMode(2);
                        NullChecks.checkValue(fanIntersId, "fanIntersId");
                        instance.initFacebook(context, fanIntersId);
                        instance.initUnity(context);
                        break;
                    case "unityapplovin":
                        instance.setAdMode(2);
                        instance.initUnity(context);
                        instance.initApplovin(context);
                        break;

                }

            }
            // statusApp is parsed again, and this cannot fail because the same string already
            // parsed above. Example: "0" gives onResult(0, link) after startup, "1" gives
            // onResult(1, link) with nothing started.
            adCallBack.onResult(Integer.parseInt(statusApp), link);
       } catch (Exception e) {
            // Reached for any exception inside the try, including one from an init call after
            // enabled was set. The link is dropped and 0 is reported, the same number a successful
            // STATUS_APP of 0 produces.
            adCallBack.onResult(0, "");

        }



    }


}
