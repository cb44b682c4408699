package app.crashlytics.store;

/** The default event store settings: the one shared instance. */
public final class EntrySet {
    public static final EntrySet INSTANCE = new EntrySet();
}
