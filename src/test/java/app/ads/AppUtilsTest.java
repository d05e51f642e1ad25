/*
 * Exercises AppUtils under Robolectric with the test Application: the cache directory chosen from
 * storage state, write permission and a null cache dir, receiver lookup for an intent, making or
 * reusing handles for plain and cached sources, the index mapping, and the INSTANCE's extractors
 * and apply call.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import app.ads3.Extractor;
import app.ads3.SimpleExtractor;
import cached.CachedSource;
import com.google.android.gms.ads.internal.overlay.zzo;
import handle.Handle;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import source.Source;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void externalCacheIsMadeWithNomediaWhenAllowed() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        File dir = AppUtils.getCacheDirectory(app, true);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Android/data/" + app.getPackageName() + "/cache"), dir);
        // getCacheDirectory also creates a .nomedia file there, which tells the media scanner to
        // skip the folder.
        assertTrue(new File(dir, ".nomedia").exists());
    }

    @Test
    public void cacheFallsBackWhenExternalNotAllowed() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Denying the permission is enough to fall back to the context's own cache dir, even with
        // the card mounted.
        assertEquals(app.getCacheDir(), AppUtils.getCacheDirectory(app, true));
        // A context whose getCacheDir returns null forces the last fallback, a path built from the
        // package name.
        ContextWrapper noCache = new ContextWrapper(app) {
            @Override
            public File getCacheDir() {
                return null;
            }
        };
        // The trailing slash in the expected path is harmless, since java.io.File drops it when
        // normalising.
        assertEquals(new File("/data/data/" + app.getPackageName() + "/cache/"), AppUtils.getCacheDirectory(noCache, false));
    }

    @Test
    public void hasBroadcastReceiver() {
        ComponentName receiver = new ComponentName(app, "app.Receiver");
        // The package manager shadow gets a receiver with a filter for app.PING, so an intent for
        // that action resolves to it.
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(receiver, new IntentFilter("app.PING"));
        assertTrue(AppUtils.hasBroadcastReceiver(app, new Intent("app.PING").setPackage(app.getPackageName())));
        assertFalse(AppUtils.hasBroadcastReceiver(app, new Intent("app.NOBODY")));
    }

    @Test
    public void obtainHandleReusesCachedHandle() {
        Source plain = new Source() {};
        Handle fresh = AppUtils.obtainHandle(plain);
        assertSame(plain, fresh.source);
        assertEquals(1, fresh.mode);
        // A plain source gets a new mode-1 handle on every call, so two calls never give the same
        // object.
        assertNotSame(fresh, AppUtils.obtainHandle(plain));
        CachedSource cached = new CachedSource();
        // For a CachedSource the mode-2 handle's constructor stores itself in cached.handle, which
        // the next call hands back.
        Handle kept = AppUtils.obtainHandle(cached);
        assertSame(kept, cached.handle);
        assertSame(kept, AppUtils.obtainHandle(cached));
    }

    @Test
    public void obtainHandleReplacesHandleThatIsNotReusable() {
        CachedSource cached = new CachedSource();
        // A mode-1 handle already on the source is not reusable, since isReusable needs mode 2, so
        // a new mode-2 one replaces it.
        Handle spent = cached.handle = new Handle<>(cached, 1);
        Handle handle = AppUtils.obtainHandle(cached);
        assertNotSame(spent, handle);
        assertSame(cached, handle.source);
        assertEquals(2, handle.mode);
    }

    @Test
    public void mapIndex() {
        assertEquals(2, AppUtils.mapIndex(0));
        assertEquals(6, AppUtils.mapIndex(4));
        // 0 gives 2 and 4 gives 6, two more each time, yet 5 gives 0.
        assertEquals(0, AppUtils.mapIndex(5));
    }

    @Test
    public void createExtractorsAndApply() {
        Extractor[] extractors = AppUtils.INSTANCE.createExtractors();
        assertEquals(1, extractors.length);
        assertTrue(extractors[0] instanceof SimpleExtractor);
        int[] calls = {0};
        // The one-element array lets the lambda count calls; the zzo cast picks the interface the
        // lambda implements.
        AppUtils.INSTANCE.apply((zzo) () -> calls[0]++);
        assertEquals(1, calls[0]);
    }
}
