/*
 * Native-ad loaded listener that resumes the waiting coroutine with an AdCache holding the ad and
 * the current time in milliseconds; it handles success only, so failures must be resumed by
 * another listener such as NativeLoadCallback.
 */
package ads;

public final class ResultCallback implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final kotlinx.coroutines.CancellableContinuation<AdCache> continuation;

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
        kotlinx.coroutines.CancellableContinuation<AdCache> continuation = this.continuation;
        AdCache adCache = new AdCache(System.currentTimeMillis());
        adCache.payload = ad;
        continuation.resumeWith(adCache);
    }

    public ResultCallback(kotlinx.coroutines.CancellableContinuation<? super AdCache> continuation) {
        this.continuation = (kotlinx.coroutines.CancellableContinuation<AdCache>) continuation;
    }
}
