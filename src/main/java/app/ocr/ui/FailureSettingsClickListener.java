/*
 * Click handler shared by the failure screen and the settings dialog, where the action code says
 * which one target is. Action 0 returns a result and goes back; any other value opens the app's
 * system settings page and closes the dialog.
 */
package app.ocr.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixletra.trans.ocr.text.activity.FailedActivity;

import app.gbid.StringBuilders;

import dialog.SettingsFragment;

public final class FailureSettingsClickListener implements View.OnClickListener {
    /**
     * 0 treats target as a FailedActivity; any other value treats it as a SettingsFragment, and a
     * mismatch throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public FailureSettingsClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FailedActivity activity = (FailedActivity) this.target;
                // -1 is Activity.RESULT_OK. It is set before going back, so the activity that
                // launched the failure screen for a result gets it.
                activity.setResult(-1);
                activity.onBackPressed();
                return;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                // Opens the system settings page of this app
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse(StringBuilders.create("package:").append(fragment.requireContext().getPackageName()).toString()));
                // requireContext and requireActivity throw if the fragment is not attached, so
                // this needs a live dialog.
                fragment.requireActivity().startActivity(intent);
                // The dialog is dismissed only after the settings intent has been sent.
                fragment.dismiss();
                return;
            }
        }
    }
}
