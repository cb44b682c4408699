// Stand-in for CameraX (a device that can't be had here): shows the frame that a bound preview
// hands it; getBitmap returns that frame.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public final class PreviewView extends ImageView {
    private Bitmap frame;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return bitmap -> {
            frame = bitmap;
            setImageBitmap(bitmap);
        };
    }

    public Bitmap getBitmap() {
        return frame;
    }
}
