/*
 * Button handler that opens the language list to pick the OCR target language.
 */
package app.ocr.ui;

import android.content.Intent;
import android.view.View;

import com.ixletra.trans.ocr.text.activity.ListActivity;
import com.ixletra.trans.ocr.text.activity.OcrActivity;

public final class OcrTargetLanguageClickListener implements View.OnClickListener {
    public final OcrActivity activity;

    public OcrTargetLanguageClickListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ListActivity.class);
        // Type 3 falls into the list handler's last branch, which saves the chosen name under
        // ocr_to_lang.
        intent.putExtra("type", 3);
        activity.startActivity(intent);
    }
}
