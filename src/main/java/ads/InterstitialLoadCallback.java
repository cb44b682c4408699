package ads;

import app.gbid.vl0;

/**
 * Resumes the continuation with null on failure, so callers must treat null as a failed load.
 */
public final class InterstitialLoadCallback extends androidx.activity.result.c_2 {
    public final mb.f_2<AdCache> continuation;
    public final AdFormat format;
    public final AdInfo adInfo;

    /**
     * Logs format, id, level and both error fields under tag "msg".
     */
    @Override
    public final void e(v4.j_2 error) {
        vl0.j(this.format.name() + ' ' + this.adInfo.adId + ' ' + this.adInfo.level + " 插屏加载失败了," + error.a + "  " + error.b, "msg");
        this.continuation.e(null);
    }

    /**
     * Success wraps the ad in an AdCache stamped with the load time.
     */
    @Override
    public final void f(Object obj) {
        e5.a_2 ad = (e5.a_2) obj;
        xa.d_2 continuation = this.continuation;
        AdCache adCache = new AdCache(System.currentTimeMillis());
        adCache.payload = ad;
        continuation.e(adCache);
    }

    public InterstitialLoadCallback(mb.f_2<? super AdCache> continuation, AdFormat format, AdInfo adInfo) {
        this.continuation = (mb.f_2<AdCache>) continuation;
        this.format = format;
        this.adInfo = adInfo;
    }
}
