/*
 * Static helpers plus a shared singleton that supplies a one-extractor array and, as a matcher,
 * forwards a call to a listener. getCacheDirectory picks a cache folder through a chain of
 * fallbacks: the external app cache, then the context's internal cache, then a fixed path.
 * obtainHandle either returns a source's cached handle or builds a new one tagged 1 or 2. The
 * other helpers are independent lookups, and the class keeps no mutable state.
 */
package app.ads;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.zzo;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.ads3.Extractor;
import app.ads3.ExtractorProvider;
import app.ads3.Matcher;
import app.ads3.SimpleExtractor;

import cached.CachedSource;
import handle.Handle;
import log.LogWriter;
import source.Source;

public class AppUtils implements ExtractorProvider, Matcher {
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Never returns null: each failed step falls through to the next candidate directory.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        String storageState;
        File dir;
        try {
            storageState = Environment.getExternalStorageState();
        } catch (NullPointerException | IncompatibleClassChangeError unused) {
            storageState = "";
        }
        // External cache is used only when requested, storage is mounted and write permission is
        // granted.
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(storageState) && context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Builds <external storage root>/Android/data/<package name>/cache.
            dir = new File(new File(new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data"), context.getPackageName()), "cache");
            // A directory that already exists is used as is, and no .nomedia file is created in
            // it.
            if (!dir.exists()) {
                if (dir.mkdirs()) {
                    try {
                        // The empty .nomedia marker keeps media scanners out of the cache. If it
                        // can't be created, this is only logged and the directory is still used.
                        new File(dir, ".nomedia").createNewFile();
                    } catch (IOException unused2) {
                        LogWriter.log(Log.INFO, null, "Can't create \".nomedia\" file in application external cache directory");
                    }
                } else {
                    LogWriter.log(Log.WARN, null, "Unable to create external cache directory");
                    // Clearing dir makes the next step try the internal cache.
                    dir = null;
                }
            }
        } else {
            dir = null;
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (dir == null) {
            // For package "com.x" this gives "/data/data/com.x/cache/".
            String fallbackPath = new StringBuilder("/data/data/").append(context.getPackageName()).append("/cache/").toString();
            LogWriter.log(Log.WARN, null, "Can't define system cache directory! '%s' will be used.", fallbackPath);
            dir = new File(fallbackPath);
        }
        return dir;
    }

    public static boolean hasBroadcastReceiver(Context context, Intent intent) {
        // True only when at least one receiver matches. A null list counts as no match.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return receivers != null && receivers.size() > 0;
    }

    // Reuses the cached handle of a cached source while it is still reusable.
    public static final Handle obtainHandle(Source source) {
        if (!(source instanceof CachedSource)) {
            return new Handle<>(source, 1);
        }
        Handle cachedHandle = ((CachedSource) source).getHandle();
        // A missing or non-reusable cached handle is dropped, and a new handle tagged 2 is
        // created. The new handle isn't stored back on the source here.
        if (cachedHandle == null || !cachedHandle.isReusable()) {
            cachedHandle = null;
        }
        if (cachedHandle == null) {
            return new Handle<>(source, 2);
        }
        return cachedHandle;
    }

    // Maps 0..4 to 2..6; any other value to 0.
    public static int mapIndex(int i) {
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? 0 : 6 : 5 : 4 : 3 : 2;
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call builds a new one-element array.
        return new Extractor[] {new SimpleExtractor()};
    }

    /**
     * The listener must be a zzo; any other type throws ClassCastException.
     */
    @Override
    public void apply(Object listener) {
        ((zzo) listener).zzbK();
    }
}
