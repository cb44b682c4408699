// Stand-in for the Google Mobile Ads SDK (an ad service that can't run here): shows an ad's media
// as a plain solid colour.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent content) {
        setBackgroundColor(Color.rgb(144, 202, 249));
    }
}
