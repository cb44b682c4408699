// Stand-in for the Google Mobile Ads SDK (an ad service that can't run here): a failed load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
