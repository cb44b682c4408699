/*
 * Retry handler for the failure screen that starts a new activity chosen by the failure activity's
 * transType.
 */
package app.ocr.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.ixletra.trans.ocr.text.activity.FailedActivity;
import com.ixletra.trans.ocr.text.activity.OcrActivity;
import com.ixletra.trans.ocr.text.activity.TextTransActivity;

public final class FailedRetryClickListener implements View.OnClickListener {
    public final FailedActivity activity;

    public FailedRetryClickListener(FailedActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A transType equal to "text" opens OcrActivity, and any other value, including null,
        // opens TextTransActivity. Intrinsics.areEqual compares null-safely. FailedActivity is not
        // finished here, so it stays beneath the new screen.
        activity.startActivity(Intrinsics.areEqual(activity.getTransType(), "text") ? new Intent(activity, OcrActivity.class) : new Intent(activity, TextTransActivity.class));
    }
}
