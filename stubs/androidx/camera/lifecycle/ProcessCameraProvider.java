// Stand-in for CameraX (a device that can't be had here): binding a preview shows a frame read
// from the image file that the system property camera.image names (by default
// stubs/camera/frame.png).
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private Preview bound;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public void unbindAll() {
        if (bound != null && bound.getSurfaceProvider() != null) bound.getSurfaceProvider().onFrame(null);
        bound = null;
    }

    public Object bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Preview preview) {
        bound = preview;
        Bitmap frame = null;
        try {
            byte[] image = Files.readAllBytes(Paths.get(System.getProperty("camera.image", "stubs/camera/frame.png")));
            frame = BitmapFactory.decodeByteArray(image, 0, image.length);
        } catch (IOException e) {
            // No image: the preview stays blank, as a camera that gives no frame.
        }
        if (preview.getSurfaceProvider() != null) preview.getSurfaceProvider().onFrame(frame);
        return null;
    }
}
