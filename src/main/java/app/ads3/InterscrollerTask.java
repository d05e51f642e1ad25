package app.ads3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Puts a full-width interscroller view into a container as wide as its parent and as tall as the first requested size. */
public final class InterscrollerTask implements Transformer {
    public final BannerAdRenderer renderer;
    public final View view;
    public final AdRequestInfo request;

    public InterscrollerTask(BannerAdRenderer renderer, View view, AdRequestInfo request) {
        this.renderer = renderer;
        this.view = view;
        this.request = request;
    }

    @Override
    public ListenableFuture apply(Object input) {
        FrameLayout container = new FrameLayout(renderer.context);
        int height = new ComponentConfig(renderer.context, request.adSizes.get(0)).heightPixels;
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return FutureHelper.immediateValueFuture(container);
    }
}
