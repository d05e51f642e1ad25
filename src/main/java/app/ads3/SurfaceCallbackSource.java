package app.ads3;

import android.view.SurfaceHolder;
import android.view.TextureView;

/**
 * Told when the surface or texture that video is drawn on comes, changes size or goes.
 */
public interface SurfaceCallbackSource extends SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
}
