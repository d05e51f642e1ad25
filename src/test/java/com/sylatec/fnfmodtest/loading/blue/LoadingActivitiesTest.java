/*
 * Checks that each of the three loading screens counts its label up to 100 %, finishes itself and
 * opens a fixed next screen: A opens the menu, B opens the level and C opens the main screen.
 */
package com.sylatec.fnfmodtest.loading.blue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sylatec.fnfmodtest.R;
import com.sylatec.fnfmodtest.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivitiesTest {

    /** Counts the screen's label to 100 % and returns the screen it opened. */
    private static Intent countAndHandOver(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView label = activity.findViewById(R.id.text_loading);
        // After one second of simulated looper time, the label shows a partial percentage from 1
        // to 99, as the regex allows one or two digits with no leading zero.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(label.getText().toString().matches("[1-9][0-9]? %"));
        // Three more seconds reach 100 %, after which the screen is finishing and has started the
        // next one.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("100 %", label.getText().toString());
        assertTrue(activity.isFinishing());
        // Returns the started intent rather than an activity, so each test compares only the
        // target class name.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loadingAOpensTheMenu() {
        assertEquals(MenuActivity.class.getName(), countAndHandOver(LoadingActivityA.class).getComponent().getClassName());
    }

    @Test
    public void loadingBOpensTheLevel() {
        assertEquals(LevelActivity.class.getName(), countAndHandOver(LoadingActivityB.class).getComponent().getClassName());
    }

    @Test
    public void loadingCOpensMain() {
        assertEquals(MainActivity.class.getName(), countAndHandOver(LoadingActivityC.class).getComponent().getClassName());
    }
}
