/*
 * Back button handler for ListActivity that just calls onBackPressed and stores no language
 * preference.
 */
package app.ocr.ui;

import android.view.View;

import com.ixletra.trans.ocr.text.activity.ListActivity;

public final class ListBackClickListener implements View.OnClickListener {
    public final ListActivity activity;

    public ListBackClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
