/*
 * Shows a counter rising from 0 % to 100 % on the lo layout, then opens MenuActivity and closes
 * itself. onCreate sets up the window and label, then posts one Runnable that re-posts itself, one
 * percent per tick.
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

public class LoadingActivityA extends AppCompatActivity {

    public TextView progres;
    /**
     * pauseAt is drawn once per instance from 0 to 100 inclusive. percent is compared only after
     * it is incremented, so a draw of 0 never matches and gives no stall.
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
        // The no-argument Handler uses the calling thread's looper, here the main thread, so each
        // tick can update progres directly.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                // A screen closed by Back or recreated on rotation stops counting and opens nothing.
                if (LoadingActivityA.this.isFinishing() || LoadingActivityA.this.isDestroyed()) return;
                ++percent;
                // Ticks 1 to 100 each show a value; the 101st tick leaves the chain. At 20 ms per
                // tick the count takes about two seconds, plus the 400 ms stall.
                if (percent <= 100) {
                    progres.setText(percent + " %");
                    // stall a little longer at one random percentage
                    if (percent == pauseAt) 
                        new Handler().postDelayed(this, 400L);
                    else 
                        new Handler().postDelayed(this, 20L);
                } else {
                    // Calling finish after startActivity takes this screen off the back stack, so
                    // Back from MenuActivity does not return to the counter.
                    startActivity(new Intent(LoadingActivityA.this, MenuActivity.class));
                    LoadingActivityA.this.finish();
                }

            }
        }, 1L);
    }

}
