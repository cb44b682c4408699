package ads;

import app.gbid.vl0;

public final class NativeLoadCallback extends v4.c_2 {
    public final AdFormat format;
    public final AdInfo adInfo;
    public final mb.f_2<AdCache> continuation;

    /**
     * Failure resumes with null, after logging format, id, level and error fields.
     */
    @Override
    public final void c(v4.j_2 error) {
        vl0.j(this.format.name() + ' ' + this.adInfo.adId + ' ' + this.adInfo.level + " 原生加载失败了," + error.a + "  " + error.b, "msg");
        this.continuation.e(null);
    }

    public NativeLoadCallback(AdFormat format, AdInfo adInfo, mb.f_2<? super AdCache> continuation) {
        this.format = format;
        this.adInfo = adInfo;
        this.continuation = (mb.f_2<AdCache>) continuation;
    }

    /**
     * Each click is reported to AdManager.adCounter for this format.
     */
    @Override
    public final void v() {
        AdManager.adCounter.onAdClicked(format);
    }
}
