// Stand-in for CameraX (a device that can't be had here): a preview hands its frames to the
// surface provider it is given.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview {
    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
