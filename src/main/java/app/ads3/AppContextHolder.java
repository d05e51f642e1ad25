/*
 * Process-wide holder for one Context; the field stays null until a caller assigns it.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContextHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context appContext;
}
