/*
 * A mutable holder for Config fields; every field starts null until assigned.
 */
package app.collect;

public final class ConfigBuilder {
    public PrimarySetting primary;
    public SecondarySetting secondary;
    public Policy policy;

    public Integer timeout;
    public Integer minSize;
    public Integer maxSize;
    public Integer limit;
}
