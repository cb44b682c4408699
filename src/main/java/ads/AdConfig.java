/*
 * Immutable value of three ad settings (a session limit, a click limit and an install-button
 * flag), as built by RemoteAdConfigLoader; equals compares all three, and hashCode mixes them in
 * declaration order.
 */
package ads;

public final class AdConfig {
    public final boolean installButton;
    public final int sessionLimit;
    public final int clickLimit;

    @Override
    public final String toString() {
        return "AdConfig(sLimit=" + this.sessionLimit + ", cLimit=" + this.clickLimit + ", installButton=" + this.installButton + ')';
    }

    public AdConfig(int sessionLimit, int clickLimit, boolean installButton) {
        this.sessionLimit = sessionLimit;
        this.clickLimit = clickLimit;
        this.installButton = installButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdConfig)) {
            return false;
        }
        AdConfig adConfig = (AdConfig) other;
        if (sessionLimit != adConfig.sessionLimit) {
            return false;
        }
        if (clickLimit != adConfig.clickLimit) {
            return false;
        }
        return installButton == adConfig.installButton;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((s * 31 + c) * 31) + flag, e.g. sessionLimit 2, clickLimit 3 and
        // true give (62 + 3) * 31 + 1 = 2016.
        return ((sessionLimit * 31 + clickLimit) * 31) + (installButton ? 1 : 0);
    }
}
