/*
 * Listener for native ad loads that resumes the waiting coroutine with null when loading fails; it
 * has no loaded-ad override, so a successful load must be resumed elsewhere, as ResultCallback
 * does.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class NativeLoadCallback extends com.google.android.gms.ads.AdListener {
    public final AdFormat format;
    public final AdInfo adInfo;
    public final kotlinx.coroutines.CancellableContinuation<AdCache> continuation;

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        Intrinsics.checkNotNullParameter(this.format.name() + ' ' + this.adInfo.adId + ' ' + this.adInfo.level + " 原生加载失败了," + error.getCode() + "  " + error.getMessage(), "msg");
        // Null on failure matches InterstitialLoadCallback, so both formats report a failed load
        // the same way.
        this.continuation.resumeWith(null);
    }

    public NativeLoadCallback(AdFormat format, AdInfo adInfo, kotlinx.coroutines.CancellableContinuation<? super AdCache> continuation) {
        this.format = format;
        this.adInfo = adInfo;
        this.continuation = (kotlinx.coroutines.CancellableContinuation<AdCache>) continuation;
    }

    /**
     * Each click is reported to AdManager for this format.
     */
    @Override
    public final void onAdClicked() {
        AdManager.INSTANCE.onAdClicked(format);
    }
}
