/*
 * Back button handler for the text result screen that just calls onBackPressed.
 */
package app.ocr.ui;

import android.view.View;

import com.ixletra.trans.ocr.text.activity.TextResultActivity;

public final class TextResultBackClickListener implements View.OnClickListener {
    public final TextResultActivity activity;

    public TextResultBackClickListener(TextResultActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
