/*
 * No-argument Kotlin callback that opens FailedActivity from the text translation screen, tagged
 * with type "text".
 */
package app.ocr.ui;

import android.content.Intent;

import com.ixletra.trans.ocr.text.activity.FailedActivity;
import com.ixletra.trans.ocr.text.activity.TextTransActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenFailedFromTextTransAction extends Lambda implements Function0 {
    public final TextTransActivity activity;

    public OpenFailedFromTextTransAction(TextTransActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(activity, FailedActivity.class);
        intent.putExtra("type", "text");
        // Going through the activity's result launcher instead of startActivity lets
        // TextTransActivity receive what FailedActivity returns.
        activity.getResultLauncher().launch(intent);
        return Unit.INSTANCE;
    }
}
