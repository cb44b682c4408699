/*
 * A mutable holder for a status, a timestamp and an enabled flag; every field starts null.
 */
package app.collect;

public final class Snapshot {
    public Status status;

    public Long timestamp;
    public Boolean enabled;
}
