package crashlyticssettings;

/** Gives the crash reporting settings. */
public interface SettingsSource {
}
