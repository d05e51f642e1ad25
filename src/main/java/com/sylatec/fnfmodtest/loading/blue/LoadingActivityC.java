/*
 * Runs a timed progress label from 0 % to 100 % and then hands over to MainActivity, closing
 * itself. onCreate hides the system bars and sets the label. It then posts a Runnable that
 * re-posts itself every 20 ms, or 400 ms at one random percentage, until the count exceeds 100.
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
import com.sylatec.fnfmodtest.main.MainActivity;

import java.util.Random;

public class LoadingActivityC extends AppCompatActivity {

    public TextView progres;
    /**
     * pauseAt ranges over 0 to 100. Only values 1 to 100 can match the incremented percent, so 0
     * means a run without a pause.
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
        // Each re-post builds a new Handler on the main looper. The chain continues only while
        // this instance is alive and percent stays at or below 100.
        new Handler().postDelayed(new Runnable() {
            public final void run() {
                // A screen closed by Back or recreated on rotation stops counting and opens nothing.
                if (LoadingActivityC.this.isFinishing() || LoadingActivityC.this.isDestroyed()) return;
                ++percent;
                // With pauseAt 100, the stall happens at the last shown value, "100 %", before the
                // final tick navigates.
                if (percent <= 100) {
                    progres.setText(percent + " %");
                    // stall a little longer at one random percentage
                    if (percent == pauseAt) 
                        new Handler().postDelayed(this, 400L);
                    else 
                        new Handler().postDelayed(this, 20L);
                } else {
                    // Finishing here keeps this loading screen off the back stack beneath
                    // MainActivity.
                    startActivity(new Intent(LoadingActivityC.this, MainActivity.class));
                    LoadingActivityC.this.finish();
                }

            }
        }, 1L);
    }

}
