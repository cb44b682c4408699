/*
 * OCR use button handler that tags the user and starts the camera flow.
 */
package app.ocr.ui;

import android.view.View;

import com.ixletra.trans.ocr.text.activity.OcrActivity;

import util.AnalyticsHelper;

public final class OcrUseClickListener implements View.OnClickListener {
    public final OcrActivity activity;

    public OcrUseClickListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // "2" marks OCR use, while the text translation handlers set "1".
        AnalyticsHelper.setUserProperty("use", "2");
        this.activity.clickCameraButton(false);
    }
}
