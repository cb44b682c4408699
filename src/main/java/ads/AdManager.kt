/*
 * Keeps at most one loaded interstitial and one native ad in memory, and enforces a daily limit on
 * ad shows and clicks stored in PreferenceStore. loadAd reads the format's ad unit entries from
 * the remote config JSON, sorts them, and tries each on a main-thread coroutine until one loads,
 * storing it in the matching slot. Callers check hasCachedAd, then call takeCachedAd, which
 * empties the slot and starts a replacement load. onAdShown and onAdClicked feed the counters that
 * isLimitReached compares against the config limits.
 */
package ads

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.ixletra.trans.ocr.text.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import utils.PreferenceStore
import java.util.Date
import java.util.Locale

object AdManager {
    
    /**
     * The config loader is built only on first use, when an ad is checked or loaded.
     */
    private val configLazy = lazy { ads.RemoteAdConfigLoader() }
    /**
     * Holds ads for AdFormat.I; every other format shares cachedRewardedAd.
     */
    var cachedInterstitial: AdCache? = null
    var cachedRewardedAd: AdCache? = null
    
    /**
     * A single daily counter covers every format, and isLimitReached resets it when the date
     * changes.
     */
    fun onAdClicked(adType: AdFormat) {
        val clickCount = getClickCount()
        PreferenceStore.put("ad_click", clickCount + 1)
    }
    
    fun takeCachedAd(adType: AdFormat): AdCache? {
        val cached = when (adType) {
            AdFormat.I -> cachedInterstitial
            else -> cachedRewardedAd
        }
        
        if (cached == null) return null
        
        // An entry older than 3,000,000 ms (50 minutes) counts as unusable, but it stays in its
        // slot until a later load replaces it.
        val isExpired = System.currentTimeMillis() - cached.createTime > 3000000
        if (isExpired || cached.payload == null) {
            return null
        }
        
        // Clear the cache after taking it
        when (adType) {
            AdFormat.I -> cachedInterstitial = null
            else -> cachedRewardedAd = null
        }
        
        // Preload for next time
        loadAd(adType)
        
        return cached
    }
    
    fun hasCachedAd(adType: AdFormat): Boolean {
        // Returns false at the daily limit even when an ad is loaded, so callers don't show it;
        // the call also performs the daily counter reset.
        if (isLimitReached(adType)) {
            return false
        }
        
        val cached = when (adType) {
            AdFormat.I -> cachedInterstitial
            else -> cachedRewardedAd
        }
        
        if (cached == null) return false
        
        val isExpired = System.currentTimeMillis() - cached.createTime > 3000000
        return !isExpired && cached.payload != null
    }
    
    fun onAdShown(adType: AdFormat) {
        val showCount = getShowCount()
        PreferenceStore.put("ad_show", showCount + 1)
    }
    
    fun isLimitReached(adType: AdFormat): Boolean {
        // The stored day is compared as a dd/MM/yyyy string in the device time zone, so the first
        // call on a new day, or when nothing is stored yet, zeroes both counters before the check.
        val lastDate = PreferenceStore.get("refresh_limit_time", "") as String
        val sdf = java.text.SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val currentDate = sdf.format(Date())
        
        if (lastDate != currentDate) {
            PreferenceStore.put("ad_show", 0)
            PreferenceStore.put("ad_click", 0)
            PreferenceStore.put("refresh_limit_time", currentDate)
        }
        
        val config = configLazy.value.getAdConfig()
        // Either limit alone is enough: with a sessionLimit of 5, the fifth onAdShown of the day
        // makes this true until the date changes.
        return getShowCount() >= config.sessionLimit || 
               getClickCount() >= config.clickLimit
    }
    
    fun loadAd(adType: AdFormat): Job? {
        val currentListener = adType.listener
        
        // Returning the running job for this format stops a second concurrent waterfall, and
        // callers can join it.
        if (currentListener != null && currentListener.isActive) {
            return adType.listener
        }
        
        // Returns null instead of a job when the limit is reached or a fresh ad is already cached,
        // so callers that await the result just continue.
        if (isLimitReached(adType)) {
            return null
        }
        
        if (hasCachedAd(adType)) {
            return null
        }
        
        val configKey = if (adType == AdFormat.I) "i" else "n"
        // Any parse failure, such as a malformed config string, yields an empty list, and the
        // method then returns null.
        val adList = try {
            val infoList = ArrayList<ads.AdInfo>()
            val json = org.json.JSONObject(configLazy.value.getConfigJson())
            val array = json.optJSONArray(configKey)
            
            if (array != null) {
                for (i in 0 until array.length()) {
                    // Non-object elements are skipped, and missing fields take the optString and
                    // optInt defaults.
                    val item = array.optJSONObject(i) ?: continue
                    infoList.add(ads.AdInfo(
                        item.optString("id"),
                        item.optInt("level"),
                        item.optString("platform")
                    ))
                }
            }
            
            if (infoList.size > 1) {
                infoList.sortWith(AdLevelComparator<AdInfo>())
            }
            
            infoList
        } catch (e: Throwable) {
            emptyList()
        }
        
        if (adList.isNotEmpty()) {
            val scope = CoroutineScope(Dispatchers.Main)
            adType.listener = scope.launch {
                // Each entry is awaited in turn. A null result moves on to the next id, the first
                // non-null result is stored and ends the loop, and if all entries yield null the
                // slot stays empty.
                for (adInfo in adList) {
                    val result: AdCache? = when (adType) {
                        AdFormat.I -> {
                            // The coroutine stays suspended until the callback holding the
                            // continuation resumes it.
                            suspendCancellableCoroutine<AdCache?> { continuation ->
                                val context = App.getContext()
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                                    context,
                                    adInfo.adId,
                                    AdRequest.Builder().build(),
                                    ads.InterstitialLoadCallback(continuation, adType, adInfo)
                                )
                            }
                        }
                        else -> {
                            suspendCancellableCoroutine<AdCache?> { continuation ->
                                val context = App.getContext()
                                val builder = AdLoader.Builder(context, adInfo.adId)
                                
                                // The native ad callback and the ad listener hold the same
                                // continuation, and whichever resumes it sets this entry's result.
                                builder.forNativeAd(ads.ResultCallback(continuation))
                                
                                builder.withAdListener(
                                    ads.NativeLoadCallback(adType, adInfo, continuation)
                                )
                                
                                builder.build().loadAd(AdRequest.Builder().build())
                            }
                        }
                    }
                    
                    if (result != null) {
                        when (adType) {
                            AdFormat.I -> cachedInterstitial = result
                            else -> cachedRewardedAd = result
                        }
                        break
                    }
                }
            }
            // The job is stored on the format before it is returned, so later calls find it while
            // it is active.
            return adType.listener
        }
        
        return null
    }
    
    fun getClickCount(): Int {
        return PreferenceStore.get("ad_click", 0) as Int
    }
    
    
    fun getShowCount(): Int {
        return PreferenceStore.get("ad_show", 0) as Int
    }
    
    /**
     * Starts both formats' loads; each returns early if it is limited, already cached or already
     * loading.
     */
    fun preloadAds() {
        loadAd(AdFormat.I)
        loadAd(AdFormat.N)
    }
}
