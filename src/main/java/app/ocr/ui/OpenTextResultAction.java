/*
 * Callback run through showInterstitial that opens TextResultActivity and passes it two strings.
 */
package app.ocr.ui;

import android.content.Intent;

import com.ixletra.trans.ocr.text.activity.TextResultActivity;
import com.ixletra.trans.ocr.text.activity.TextTransActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenTextResultAction extends Lambda implements Function0 {
    public final TextTransActivity activity;
    /**
     * The translate button handler passes the activity's getHelloText value as from and the
     * literal "hello" as to.
     */
    public final String from;
    public final String to;

    public OpenTextResultAction(TextTransActivity activity, String from, String to) {
        super(0);
        this.activity = activity;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.activity, TextResultActivity.class);
        // Both strings go into extras named "from" and "to", which TextResultActivity must read
        // under those keys.
        intent.putExtra("from", this.from);
        intent.putExtra("to", this.to);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
