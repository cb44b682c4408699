/*
 * Bridges an interstitial load callback to a suspended coroutine, and each callback resumes the
 * continuation once. On success it resumes with an AdCache holding the loaded ad and the current
 * time; on failure it resumes with null. format and adInfo feed only the failure message.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final kotlinx.coroutines.CancellableContinuation<AdCache> continuation;
    public final AdFormat format;
    public final AdInfo adInfo;

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        Intrinsics.checkNotNullParameter(this.format.name() + ' ' + this.adInfo.adId + ' ' + this.adInfo.level + " 插屏加载失败了," + error.getCode() + "  " + error.getMessage(), "msg");
        // A failed load resumes with null, so the waiting caller must treat null as meaning no ad.
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        kotlinx.coroutines.CancellableContinuation<AdCache> continuation = this.continuation;
        AdCache adCache = new AdCache(System.currentTimeMillis());
        adCache.payload = ad;
        continuation.resumeWith(adCache);
    }

    public InterstitialLoadCallback(kotlinx.coroutines.CancellableContinuation<? super AdCache> continuation, AdFormat format, AdInfo adInfo) {
        this.continuation = (kotlinx.coroutines.CancellableContinuation<AdCache>) continuation;
        this.format = format;
        this.adInfo = adInfo;
    }
}
