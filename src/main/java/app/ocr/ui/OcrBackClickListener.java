/*
 * Back button handler for the OCR screen that just calls onBackPressed, with no state change or
 * analytics before it.
 */
package app.ocr.ui;

import android.view.View;

import com.ixletra.trans.ocr.text.activity.OcrActivity;

public final class OcrBackClickListener implements View.OnClickListener {
    public final OcrActivity activity;

    public OcrBackClickListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
