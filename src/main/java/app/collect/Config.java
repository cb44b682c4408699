/*
 * Holds an immutable snapshot of the settings, limits and timeouts that a ConfigBuilder has
 * collected.
 */
package app.collect;

public final class Config {
    public final PrimarySetting primary;
    public final SecondarySetting secondary;
    public final Policy policy;

    public final Integer timeout;
    public final Integer minSize;
    public final Integer maxSize;
    public final Integer limit;

    /**
     * Copies each builder field by reference. Integer fields the builder never set stay null.
     */
    public Config(ConfigBuilder builder) {
        this.primary = builder.primary;
        this.secondary = builder.secondary;
        this.limit = builder.limit;
        this.maxSize = builder.maxSize;
        this.minSize = builder.minSize;
        this.timeout = builder.timeout;
        this.policy = builder.policy;
    }
}
