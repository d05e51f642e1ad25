package com.sylatec.fnfmodtest.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sylatec.fnfmodtest.R;
import com.sylatec.fnfmodtest.loading.blue.LoadingActivityA;

import app.ads2.AdResultCallback;
import app.ads2.AdsConfigListener;
import runtime.AdStatus;

/**
 * Reads the ads config, then opens LoadingActivityA when the app is enabled (status 0), or the
 * config's redirect link otherwise.
 */
public class MainActivity extends AppCompatActivity implements AdResultCallback {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failed request goes on like a config without STATUS_APP.
        StringRequest request = new StringRequest(Request.Method.GET, getString(R.string.ads_config_url),
                new AdsConfigListener(new AdStatus(), this, this), error -> onResult(0, ""));
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    public void onResult(int adStatus, String link) {
        if (adStatus == 0) {
            startActivity(new Intent(this, LoadingActivityA.class));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
        finish();
    }
}
