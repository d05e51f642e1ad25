/*
 * One class with two forms, and the constructor used picks the form. The Context form turns an ad
 * size into pixels using the screen density. The other form carries a client's metadata, name,
 * request and engine. In each form, the fields that belong to the other form stay null or zero.
 */
package app.ads3;

import android.content.Context;
import android.util.Size;

/** An ad size in pixels for a context, or a client's service configuration. */
public final class ComponentConfig {
    public final Size size;
    public final int widthPixels;
    public final int heightPixels;
    public final Object metadata;
    public final String name;
    public final Object request;
    public final String engine;

    public ComponentConfig(Context context, Size size) {
        float density = context.getResources().getDisplayMetrics().density;
        this.size = size;
        // Scales by density and rounds to the nearest pixel: a 320 by 50 size at density 2.75
        // gives 880 by 138, because 137.5 rounds up.
        this.widthPixels = Math.round(size.getWidth() * density);
        this.heightPixels = Math.round(size.getHeight() * density);
        this.metadata = null;
        this.name = null;
        this.request = null;
        this.engine = null;
    }

    public ComponentConfig(Object metadata, String name, Object request, String engine) {
        this.size = null;
        this.widthPixels = 0;
        this.heightPixels = 0;
        this.metadata = metadata;
        this.name = name;
        this.request = request;
        this.engine = engine;
    }
}
