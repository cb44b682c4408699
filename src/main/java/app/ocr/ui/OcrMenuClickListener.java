package app.ocr.ui;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixletra.trans.ocr.text.activity.MainActivity;

import ads.InterstitialAdsKt;

import util.AnalyticsHelper;

public final class OcrMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OcrMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FirebaseAnalytics analytics = AnalyticsHelper.analytics;
        analytics.logEvent("OCR1", null);
        analytics.logEvent("toc", null);
        // Both events are logged before the interstitial. The OCR screen opens from the callback
        // given to showInterstitial.
        InterstitialAdsKt.showInterstitial(activity, new OpenOcrAction(activity));
    }
}
