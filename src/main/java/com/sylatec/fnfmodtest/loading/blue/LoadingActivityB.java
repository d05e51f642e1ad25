/*
 * Counts a label from 0 % to 100 % with one random pause, then opens LevelActivity and finishes. A
 * single self-reposting Runnable, started from onCreate after the fullscreen setup, drives the
 * count on the main thread.
 */
package com.sylatec.fnfmodtest.loading.blue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sylatec.fnfmodtest.R;

import java.util.Random;

public class LoadingActivityB extends AppCompatActivity {

    public TextView progres;
    /**
     * percent is the value on screen. pauseAt is a random value from 0 to 100; for example, with
     * 37 the label holds "37 %" for 400 ms instead of 20 ms. A value of 0 is never reached after
     * an increment, so it causes no stall.
     */
    public int percent = 0, pauseAt = new Random().nextInt(101);
    
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.lo);
        View decorView = getWindow().getDecorView();
        // immersive sticky fullscreen, system bars hidden
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.progres = this.findViewById(R.id.text_loading);
        this.progres.setText(percent + " %");
        // The first tick runs 1 ms after onCreate, so "0 %" is visible only briefly before
        // counting starts.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                // A screen closed by Back or recreated on rotation stops counting and opens nothing.
                if (LoadingActivityB.this.isFinishing() || LoadingActivityB.this.isDestroyed()) return;
                ++percent;
                // Once percent passes 100, nothing is re-posted, so navigation happens exactly
                // once.
                if (percent <= 100) {
                    progres.setText(percent + " %");
                    // stall a little longer at one random percentage
                    if (percent == pauseAt) 
                        new Handler().postDelayed(this, 400L);
                    else 
                        new Handler().postDelayed(this, 20L);
                } else {
                    // The intent is started before finish so that the next screen is already
                    // requested when this one closes.
                    startActivity(new Intent(LoadingActivityB.this, LevelActivity.class));
                    LoadingActivityB.this.finish();
                }

            }
        }, 1L);
    }

}
