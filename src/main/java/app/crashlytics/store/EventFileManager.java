/*
 * Writes serialized crash events as files inside per-session directories and then trims each
 * directory to a cap read from settings. It also lists session ids and gathers report files in a
 * fixed priority order. One AtomicInteger counter shared across all sessions numbers the event
 * file names. readFile and writeFile are the UTF-8 text I/O used for these files.
 */
package app.crashlytics.store;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import crashlyticsmodel.CrashlyticsEventTypes;
import crashlyticsjson.EventSerializer;
import crashlyticssettings.SettingsSnapshot;
import crashlyticssettings.SettingsSource;

public final class EventFileManager {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final EventSerializer SERIALIZER = new EventSerializer();
    public static final SessionComparator SESSION_COMPARATOR = SessionComparator.INSTANCE;
    public final EventFileUtils fileStore;
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public static final int DEFAULT_MAX_EVENTS = 15;
    public static final EntrySet DEFAULT_INSTANCE = EntrySet.INSTANCE;
    public final SettingsSource settings;

    public EventFileManager(EventFileUtils fileStore, SettingsSource settings) {
        this.fileStore = fileStore;
        this.settings = settings;
    }

    public final SortedSet<String> listSessionIds() {
        // The TreeSet sorts ids by natural String order and descendingSet reverses it, so the
        // greatest id comes first.
        return new TreeSet<>(EventFileUtils.toList(fileStore.sessionsDir.list())).descendingSet();
    }

    public final void persistEvent(CrashlyticsEventTypes.Session.Event event, String sessionId, boolean isFatal) {
        // maxEvents is re-read on every call, so a settings change applies from the next event on.
        // The cast throws ClassCastException if settings is not a SettingsSnapshot.
        int maxEvents = ((SettingsSnapshot) settings).currentSettings().sessionData.maxEvents;
        String eventData = EventSerializer.ENCODER.encode(event);
        // getAndIncrement gives each call a distinct number within this manager, even across
        // threads. Zero-padding to 10 digits turns 42 into "event0000000042", or
        // "event0000000042_" when fatal, so name order matches number order.
        int seq = eventCounter.getAndIncrement();
        writeEventToSession(sessionId,
                "event" + String.format(Locale.US, "%010d", seq) + (isFatal ? "_" : ""),
                eventData);
        // Trimming runs after the write, so the new file counts toward the cap. It runs even if
        // the write failed.
        trimOldEvents(sessionId, maxEvents);
    }

    private void writeEventToSession(String sessionId, String fileName, String content) {
        try {
            writeFile(fileStore.sessionFile(sessionId, fileName), content);
        } catch (IOException ex) {
            // The IOException is logged and swallowed, so persistEvent never fails because of a
            // write error.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }
    }

    private void trimOldEvents(String sessionId, int maxEvents) {
        EventFileUtils store = fileStore;
        EventFileFilter filter = EventFileFilter.INSTANCE;
        File dir = store.sessionDir(sessionId);
        List<File> eventFiles = EventFileUtils.toList(dir.listFiles(filter));
        // Files are deleted from the front of this sorted order. For example, with 17 files and
        // maxEvents 15, the first 2 are removed. If maxEvents is 0 or less, every matching file is
        // deleted.
        java.util.Collections.sort(eventFiles, FileNameComparator.INSTANCE);
        int total = eventFiles.size();
        for (File file : eventFiles) {
            if (total <= maxEvents) {
                break;
            }
            EventFileUtils.deleteFile(file);
            total--;
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            // The loop ends when read returns -1 at end of file. Bytes are decoded only after all
            // of them are read, so a multi-byte UTF-8 character split across two 8192-byte chunks
            // still decodes correctly.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return new String(out.toByteArray(), UTF_8);
    }

    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream truncates an existing file. try-with-resources flushes and closes the
        // writer even when write throws.
        try (OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            osw.write(content);
        }
    }

    public final void deleteFiles(List<File> files) {
        for (File f : files) {
            // The boolean from delete is ignored, so files that cannot be removed are skipped
            // silently.
            f.delete();
        }
    }

    public final List<File> listAllEventFiles() {
        ArrayList<File> all = new ArrayList<>();
        all.addAll(fileStore.priorityReports());
        all.addAll(fileStore.nativeReports());
        // Priority and native reports are sorted together, and regular reports are sorted
        // separately and appended afterwards. Every priority or native file therefore comes before
        // every regular report, whatever the comparator does.
        java.util.Collections.sort(all, SESSION_COMPARATOR);
        List<File> extra = fileStore.reports();
        java.util.Collections.sort(extra, SESSION_COMPARATOR);
        all.addAll(extra);
        return all;
    }
}
