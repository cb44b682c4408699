/*
 * Waits for any running native ad load to finish, then renders a large native ad into the
 * container only while the title group is visible.
 */
package app.ocr.ui

import ads.AdFormat
import ads.AdManager
import android.view.View
import app.ads.nativead.NativeAdRenderer
import com.ixletra.trans.ocr.text.activity.TextTransActivity

public suspend fun showNAd(activity: TextTransActivity) {
    // A null job means no wait; loadAd returns one when the limit is reached, an ad is already
    // cached or no ids are configured.
    AdManager.loadAd(AdFormat.N)?.join()
    
    if (activity.binding.groupTitle.visibility == View.VISIBLE) {
        NativeAdRenderer.renderBigNativeAd(
            activity.binding.adContainer,
            4
        )
    }
}
