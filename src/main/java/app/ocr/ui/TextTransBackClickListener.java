/*
 * Back button handler for the text translation screen that just calls onBackPressed.
 */
package app.ocr.ui;

import android.view.View;

import com.ixletra.trans.ocr.text.activity.TextTransActivity;

public final class TextTransBackClickListener implements View.OnClickListener {
    public final TextTransActivity activity;

    public TextTransBackClickListener(TextTransActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
