/*
 * Zero-argument callback given to showInterstitial by the OCR menu click handler; invoke must
 * return Unit.INSTANCE because Function0 returns an object.
 */
package app.ocr.ui;

import android.content.Intent;

import com.ixletra.trans.ocr.text.activity.MainActivity;
import com.ixletra.trans.ocr.text.activity.OcrActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Callback run through showInterstitial. It starts OcrActivity and leaves MainActivity
 * unfinished beneath it.
 */
public final class OpenOcrAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public OpenOcrAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // No extras are added, so OcrActivity gets a plain intent.
        this.activity.startActivity(new Intent(this.activity, OcrActivity.class));
        return Unit.INSTANCE;
    }
}
