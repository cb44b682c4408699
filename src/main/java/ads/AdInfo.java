/*
 * Immutable description of one ad unit: its id, a numeric level and a platform string; equals
 * compares all three null-safely, and AdLevelComparator orders instances by level.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdInfo {
    public final String adId;
    public final int level;
    public final String platform;

    @Override
    public final String toString() {
        return "Ad(id=" + this.adId + ", level=" + this.level + ", platform=" + this.platform + ')';
    }

    public AdInfo(String adId, int level, String platform) {
        this.adId = adId;
        this.level = level;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdInfo)) {
            return false;
        }
        AdInfo adInfo = (AdInfo) other;
        if (!Intrinsics.areEqual(adId, adInfo.adId) || level != adInfo.level) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, adInfo.platform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on adId and platform directly, so unlike equals it needs both to be
        // non-null; the result is the platform hash plus (adId hash * 31 + level) * 31.
        return platform.hashCode() + ((adId.hashCode() * 31 + level) * 31);
    }
}
