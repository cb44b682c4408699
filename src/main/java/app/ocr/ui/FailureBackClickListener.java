/*
 * One back or close handler shared by two screens; the action code picks what target is and what a
 * click does.
 */
package app.ocr.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.ixletra.trans.ocr.text.activity.FailedActivity;

import dialog.SettingsFragment;

public final class FailureBackClickListener implements View.OnClickListener {
    /**
     * 0 means target is a FailedActivity to leave through onBackPressed; any other value makes
     * target a SettingsFragment to dismiss.
     */
    public final int action;
    public final Object target;

    public FailureBackClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The casts are unchecked against the action code, so a target of the wrong type
                // throws ClassCastException at click time.
                ComponentActivity activity = (FailedActivity) this.target;
                activity.onBackPressed();
                return;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                fragment.dismiss();
                return;
            }
        }
    }
}
