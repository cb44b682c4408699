/*
 * Button handler that opens the language list to pick the text translation target language.
 */
package app.ocr.ui;

import android.content.Intent;
import android.view.View;

import com.ixletra.trans.ocr.text.activity.ListActivity;
import com.ixletra.trans.ocr.text.activity.TextTransActivity;

public final class TextTransTargetLanguageClickListener implements View.OnClickListener {
    public final TextTransActivity activity;

    public TextTransTargetLanguageClickListener(TextTransActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ListActivity.class);
        // Type 1 makes the list's row click handler save the chosen language name under
        // trans_to_lang.
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
