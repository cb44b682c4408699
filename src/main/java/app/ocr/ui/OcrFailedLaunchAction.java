/*
 * No-argument Kotlin callback (arity 0 passed to Lambda) that opens FailedActivity from the OCR
 * screen, tagged with type "ocr".
 */
package app.ocr.ui;

import android.content.Intent;

import com.ixletra.trans.ocr.text.activity.FailedActivity;
import com.ixletra.trans.ocr.text.activity.OcrActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OcrFailedLaunchAction extends Lambda implements Function0 {
    public final OcrActivity activity;

    public OcrFailedLaunchAction(OcrActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(activity, FailedActivity.class);
        intent.putExtra("type", "ocr");
        // The launch goes through the activity's launcher rather than startActivity, so
        // OcrActivity's callback receives whatever FailedActivity returns.
        activity.getPermissionLauncher().launch(intent);
        return Unit.INSTANCE;
    }
}
