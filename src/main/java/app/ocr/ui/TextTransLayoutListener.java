/*
 * Global layout listener that watches the window's visible height to tell when the soft keyboard
 * opens or closes. It keeps a baseline in the activity's layoutHeight, hides the bottom bar when
 * the height drops, and shows it again and starts a native ad coroutine when the height recovers.
 */
package app.ocr.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixletra.trans.ocr.text.activity.TextTransActivity;

import config.Flags;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TextTransLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextTransActivity activity;

    public TextTransLayoutListener(TextTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        int lastHeight = activity.layoutHeight;
        // Zero means no baseline yet, so the first layout only records the height.
        if (lastHeight != 0) {
            if (lastHeight == height) {
                return;
            }
            // A change of more than 200px in the visible height means the keyboard was shown or hidden
            if (lastHeight - height <= 200) {
                // Example: baseline 1000, new height 1800 gives 800 > 200, so the bar shows and an
                // ad coroutine starts in the lifecycle scope unless Flags.paused.
                if (height - lastHeight > 200) {
                    activity.layoutHeight = height;
                    activity.getBinding().bottomBar.setVisibility(View.VISIBLE);
                    if (Flags.paused) {
                        return;
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> ShowNativeAdCoroutineKt.showNAd(activity, continuation));
                }
                return;
            }
            // Reached when the height dropped by more than 200, such as from 1800 to 1000; the bar
            // is hidden and 1000 becomes the new baseline.
            activity.getBinding().bottomBar.setVisibility(View.GONE);
        }
        activity.layoutHeight = height;
    }
}
