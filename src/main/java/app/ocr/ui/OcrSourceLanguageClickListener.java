/*
 * Button handler that opens the language list to pick the OCR source language.
 */
package app.ocr.ui;

import android.content.Intent;
import android.view.View;

import com.ixletra.trans.ocr.text.activity.ListActivity;
import com.ixletra.trans.ocr.text.activity.OcrActivity;

public final class OcrSourceLanguageClickListener implements View.OnClickListener {
    public final OcrActivity activity;

    public OcrSourceLanguageClickListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ListActivity.class);
        // Type 2 makes the list's row click handler save the chosen language name under
        // ocr_from_lang.
        intent.putExtra("type", 2);
        activity.startActivity(intent);
    }
}
