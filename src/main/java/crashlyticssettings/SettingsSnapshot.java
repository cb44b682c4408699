/*
 * Builds one Settings holding one SessionData in the constructor and returns that same object from
 * every currentSettings call, so the event limit never changes after construction.
 */
package crashlyticssettings;

/** Settings that stay as they were made: how many events a session keeps. */
public final class SettingsSnapshot implements SettingsSource {
    private final Settings settings;

    /**
     * maxEvents is stored as given, with no range check.
     */
    public SettingsSnapshot(int maxEvents) {
        settings = new Settings(new SessionData(maxEvents));
    }

    public Settings currentSettings() {
        return settings;
    }

    public static final class Settings {
        public final SessionData sessionData;

        Settings(SessionData sessionData) {
            this.sessionData = sessionData;
        }
    }

    public static final class SessionData {
        public final int maxEvents;

        SessionData(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
