/*
 * Drives the app from its first loading screen through each following screen. At each step it
 * waits for the intent the screen starts and launches that activity, prints the text views each
 * screen shows, and presses the play and unlock buttons along the way. The config server runs for
 * the whole walk and is stopped in finally, even if a step fails. open polls the main looper, show
 * collects text depth-first from the content view, and loadClass turns a started intent back into
 * an activity class.
 */
package com.sylatec.fnfmodtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylatec.fnfmodtest.loading.blue.LoadingActivityC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import configserver.ConfigServer;

/**
 * The start command (see README): runs the app under Robolectric from its launcher with the config
 * stand-in serving, goes through every screen as a person would and prints what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before the first screen so it is already serving its default body when a screen
        // asks for the config.
        ConfigServer server = new ConfigServer(ConfigServer.defaultBody());
        try {
            Activity screen = Robolectric.buildActivity(LoadingActivityC.class).setup().get();
            show(screen);
            screen = open(screen); // Main
            show(screen);
            screen = open(screen); // LoadingActivityA, once the config has arrived
            show(screen);
            screen = open(screen); // MenuActivity
            show(screen);
            press(screen, R.id.button_play);
            screen = open(screen); // LoadingActivityB
            show(screen);
            screen = open(screen); // LevelActivity
            show(screen);
            press(screen, R.id.button_unlock);
            show(screen);
        } finally {
            server.stop();
        }
    }

    /** Lets the screen run until it opens the next one, and starts that one. */
    private static Activity open(Activity screen) throws InterruptedException {
        Intent next = null;
        // Polls up to 1000 times, sleeping 5 ms and idling the main looper for 50 ms each round.
        // Background work thus gets real time and posted tasks run, with the sleeping bounded at
        // about 5 s.
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            next = shadowOf(screen).getNextStartedActivity();
        }
        // If no screen was started within the limit, next is still null and this line throws a
        // NullPointerException.
        System.out.println("  -> opens " + next.getComponent().getShortClassName());
        // Builds the new activity from its class together with the intent itself, so the intent's
        // extras reach it.
        return Robolectric.buildActivity(loadClass(next), next).setup().get();
    }

    private static void press(Activity screen, int buttonId) {
        TextView button = screen.findViewById(buttonId);
        System.out.println("  presses \"" + button.getText() + "\"");
        button.performClick();
    }

    private static void show(Activity screen) {
        StringBuilder shown = new StringBuilder();
        collect(screen.getWindow().getDecorView().findViewById(android.R.id.content), shown);
        System.out.println(screen.getClass().getSimpleName() + " shows: " + (shown.length() == 0 ? "(nothing)" : shown));
    }

    private static void collect(View view, StringBuilder shown) {
        if (view instanceof TextView) {
            // Texts are separated by a bar, with none before the first; buttons are TextViews too,
            // so their labels are included.
            shown.append(shown.length() == 0 ? "" : " | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) {
        try {
            // Class.forName returns Class<?>, so the cast to an Activity class is unchecked.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
