/*
 * Splash callback that leaves the start screen, opening MainActivity unless a stored flag says to
 * skip it.
 */
package app.ocr.ui;

import android.content.Intent;

import com.ixletra.trans.ocr.text.activity.MainActivity;
import com.ixletra.trans.ocr.text.activity.StartActivity;

import state.PreferenceFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SplashNavigateAction extends Lambda implements Function0 {
    public final StartActivity activity;

    public SplashNavigateAction(StartActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // When PreferenceFlags.skipMain is true, no activity is started here.
        if (!PreferenceFlags.skipMain) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // finish runs on both paths, so the start screen does not stay in the back stack.
        activity.finish();
        return Unit.INSTANCE;
    }
}
