// Stand-in for the Google Mobile Ads SDK (an ad service that can't run here): an interstitial that
// loads on the main looper and, when shown, calls back shown and then dismissed; it shows once, and
// a second show calls back failed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback events = callback;
        boolean again = shown;
        shown = true;
        if (events == null) return;
        if (again) {
            new Handler(Looper.getMainLooper()).post(() ->
                    events.onAdFailedToShowFullScreenContent(new AdError(1, "The ad was already shown")));
            return;
        }
        events.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(events::onAdDismissedFullScreenContent);
    }
}
