/*
 * Dismiss handler for the OCR guide tips that records the guide as seen, tags the user, hides the
 * tips and starts the camera flow.
 */
package app.ocr.ui;

import android.view.View;

import com.ixletra.trans.ocr.text.activity.OcrActivity;

import util.AnalyticsHelper;

import utils.PreferenceStore;

public final class OcrGuideDismissClickListener implements View.OnClickListener {
    public final OcrActivity activity;

    public OcrGuideDismissClickListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flag is saved before the UI changes, so the guide counts as seen even if the camera
        // step fails.
        PreferenceStore.put("guide_ocr_trans", Boolean.TRUE);
        AnalyticsHelper.setUserProperty("use", "2");
        activity.getBinding().groupTips.setVisibility(View.GONE);
        // false is the same argument the OCR use button passes.
        activity.clickCameraButton(false);
    }
}
