/*
 * Checks which screen MainActivity opens depending on the config body a ConfigServer serves. The
 * default body leads to LoadingActivityA, and a STATUS_APP of 2 leads to a view intent on
 * LINK_REDIRECT.
 */
package com.sylatec.fnfmodtest.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sylatec.fnfmodtest.loading.blue.LoadingActivityA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ConfigServer server;

    @After
    public void stopServer() {
        // Each test starts its own server through openedBy, so stopping it here keeps a server
        // from outliving its test.
        server.stop();
    }

    /** Starts Main against the config stand-in serving body and returns the screen it opened. */
    private Intent openedBy(String body) throws Exception {
        server = new ConfigServer(body);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = null;
        // Polls up to 500 times, sleeping 10 ms for the config fetch and then idling the main
        // looper so its result is handled, for about 5 s in all.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            next = shadowOf(main).getNextStartedActivity();
        }
        // Fails with a clear message here, rather than with a NullPointerException in the caller,
        // when Main never moves on.
        assertNotNull("Main opened no screen", next);
        return next;
    }

    @Test
    public void enabledAppOpensLoadingA() throws Exception {
        Intent next = openedBy(ConfigServer.defaultBody());
        assertEquals(LoadingActivityA.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disabledAppOpensTheRedirectLink() throws Exception {
        Intent next = openedBy("{\"Ads\":[{\"select_ads\":\"admob\",\"STATUS_APP\":\"2\",\"LINK_REDIRECT\":\"https://example.com/new\"}]}");
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://example.com/new", next.getDataString());
    }
}
