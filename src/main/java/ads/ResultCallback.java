package ads;

/**
 * Only a success path here: the loaded ad is wrapped in an AdCache timestamped at load time.
 */
public final class ResultCallback implements i5.b_2.c_2 {
    public final mb.f_2<AdCache> continuation;

    @Override
    public final void a(i5.b_2 ad) {
        xa.d_2 continuation = this.continuation;
        AdCache adCache = new AdCache(System.currentTimeMillis());
        adCache.payload = ad;
        continuation.e(adCache);
    }

    public ResultCallback(mb.f_2<? super AdCache> continuation) {
        this.continuation = (mb.f_2<AdCache>) continuation;
    }
}
