/*
 * Reset handler for the OCR screen that clears the shared ad holder, then restores the default
 * view.
 */
package app.ocr.ui;

import android.view.View;

import com.ixletra.trans.ocr.text.activity.OcrActivity;

import session.AdHolder;

public final class OcrResetClickListener implements View.OnClickListener {
    public final OcrActivity activity;

    public OcrResetClickListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // AdHolder.current is static and shared, so clearing it here affects every reader of it.
        AdHolder.current = null;
        this.activity.resetToDefaultView();
    }
}
