/*
 * Callback given to showInterstitial by the text menu click handler that opens TextTransActivity
 * above MainActivity, which is not finished.
 */
package app.ocr.ui;

import android.content.Intent;

import com.ixletra.trans.ocr.text.activity.MainActivity;
import com.ixletra.trans.ocr.text.activity.TextTransActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenTextTransAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public OpenTextTransAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // No extras are added, so TextTransActivity gets a plain intent.
        this.activity.startActivity(new Intent(this.activity, TextTransActivity.class));
        return Unit.INSTANCE;
    }
}
