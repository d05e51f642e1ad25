package app.ads3;

import android.content.Context;
import android.util.Size;

import java.util.List;

public final class AdSizeFactory {
    /** The first requested size is the one the banner is rendered at. */
    public static ComponentConfig create(Context context, List<Size> sizes) {
        return new ComponentConfig(context, sizes.get(0));
    }
}
