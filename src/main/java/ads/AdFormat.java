package ads;

import mb.w0_2;

/**
 * Enum constants are single instances, so listener is one mutable slot shared app-wide per format.
 */
public enum AdFormat {
    I,
    N;

    public w0_2 listener;

    private AdFormat() {
    }
}
