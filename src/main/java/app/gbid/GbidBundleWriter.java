/*
 * Writes a boolean flag, fixed at construction, into a Bundle under the key "is_gbid".
 */
package app.gbid;

import android.os.Bundle;

public final class GbidBundleWriter implements BundleWriter {

    public final boolean isGbid;

    public GbidBundleWriter(boolean isGbid) {
        this.isGbid = isGbid;
    }

    @Override
    public final void write(Object bundleO) {
        // Arguments that are not a Bundle throw ClassCastException here.
        Bundle bundle = (Bundle) bundleO;
        bundle.putBoolean("is_gbid", isGbid);
    }
}
