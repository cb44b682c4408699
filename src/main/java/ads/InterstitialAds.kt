/*
 * Shows the cached interstitial over a resumed activity. It calls onDismissed when the ad closes
 * or fails to show, or at once when no ad can be shown, so callers can put their next step in it.
 */
package ads

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

fun showInterstitial(ac: ComponentActivity, onDismissed: (() -> Unit)?) {
    if (ac.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        val adManager = AdManager
        val adType = AdFormat.I
        
        // takeCachedAd repeats the same age and payload checks that hasCachedAd just passed, which
        // the !! below relies on.
        if (adManager.hasCachedAd(adType)) {
            val cached = adManager.takeCachedAd(adType)!!
            val ad = cached.payload as InterstitialAd
            
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    adManager.onAdShown(adType)
                }
                
                override fun onAdDismissedFullScreenContent() {
                    onDismissed?.invoke()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    onDismissed?.invoke()
                }
                
                override fun onAdClicked() {
                    adManager.onAdClicked(adType)
                }
            }
            
            ad.show(ac)
        } else {
            // With nothing to show, the caller continues at once and a load is requested for next
            // time.
            onDismissed?.invoke()
            adManager.loadAd(adType)
        }
    } else {
        onDismissed?.invoke()
    }
}
