/*
 * Use button handler on the text translation screen that tags the user, then starts translation.
 */
package app.ocr.ui;

import android.view.View;

import com.ixletra.trans.ocr.text.activity.TextTransActivity;

import util.AnalyticsHelper;

public final class TextTransUseClickListener implements View.OnClickListener {
    public final TextTransActivity activity;

    public TextTransUseClickListener(TextTransActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // "1" marks text translation use, while the OCR handlers set "2".
        AnalyticsHelper.setUserProperty("use", "1");
        this.activity.startTrans();
    }
}
