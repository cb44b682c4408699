// Stand-in for the Google Mobile Ads SDK (an ad service that can't run here): an ad's media, a plain colour.
package com.google.android.gms.ads.nativead;

public final class MediaContent {
}
