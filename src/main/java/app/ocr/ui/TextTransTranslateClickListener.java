/*
 * Translate button handler that marks the text guide as seen, tags the user, and opens the result
 * screen through an interstitial.
 */
package app.ocr.ui;

import android.view.View;

import com.ixletra.trans.ocr.text.activity.TextTransActivity;

import ads.InterstitialAdsKt;

import util.AnalyticsHelper;

import utils.PreferenceStore;

public final class TextTransTranslateClickListener implements View.OnClickListener {
    public final TextTransActivity activity;

    public TextTransTranslateClickListener(TextTransActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both the flag and the user property are stored before the interstitial.
        PreferenceStore.put("guide_text_trans", Boolean.TRUE);
        AnalyticsHelper.setUserProperty("use", "1");
        String source = activity.getHelloText();
        // TextResultActivity opens only when showInterstitial invokes the callback, which carries
        // the hello text as from and "hello" as to.
        InterstitialAdsKt.showInterstitial(activity, new OpenTextResultAction(activity, source, "hello"));
    }
}
