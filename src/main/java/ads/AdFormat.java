/*
 * Two format constants, each carrying one mutable Job that is shared app-wide through that
 * constant.
 */
package ads;

import kotlinx.coroutines.Job;

public enum AdFormat {
    I,
    N;

    public Job listener;

    private AdFormat() {
    }
}
