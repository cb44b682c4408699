// Stand-in for the Google Mobile Ads SDK (an ad service that can't run here): a native load's events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
