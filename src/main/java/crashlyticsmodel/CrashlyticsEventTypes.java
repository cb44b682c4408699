package crashlyticsmodel;

/** The kinds of crash report data. */
public final class CrashlyticsEventTypes {
    /** One session of the app. */
    public static final class Session {
        /** Something that happened in a session: when, and what. */
        public static final class Event {
            public final long timestamp;
            public final String type;

            public Event(long timestamp, String type) {
                this.timestamp = timestamp;
                this.type = type;
            }
        }
    }
}
