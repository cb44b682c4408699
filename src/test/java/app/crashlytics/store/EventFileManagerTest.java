package app.crashlytics.store;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import crashlyticsmodel.CrashlyticsEventTypes;
import crashlyticssettings.SettingsSnapshot;

public class EventFileManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static List<String> names(List<File> files) {
        List<String> names = new ArrayList<>();
        for (File file : files) names.add(file.getName());
        return names;
    }

    @Test
    public void sessionKeepsItsNewestEventsUpToTheLimit() throws Exception {
        EventFileUtils store = new EventFileUtils(folder.getRoot());
        EventFileManager manager = new EventFileManager(store, new SettingsSnapshot(3));
        for (int i = 0; i < 5; i++) {
            manager.persistEvent(new CrashlyticsEventTypes.Session.Event(1000 + i, "crash"), "s1", i == 4);
        }
        manager.persistEvent(new CrashlyticsEventTypes.Session.Event(7, "log"), "s2", false);
        String[] kept = store.sessionDir("s1").list();
        Arrays.sort(kept);
        assertEquals(List.of("event0000000002", "event0000000003", "event0000000004_"), List.of(kept));
        assertEquals("{\"timestamp\":1004,\"type\":\"crash\"}", EventFileManager.readFile(store.sessionFile("s1", "event0000000004_")));
        assertEquals(List.of("s2", "s1"), new ArrayList<>(manager.listSessionIds()));
    }

    @Test
    public void priorityAndNativeReportsComeBeforeTheRegularOnesNewestFirst() throws Exception {
        EventFileUtils store = new EventFileUtils(folder.getRoot());
        for (String path : new String[]{"reports/a1", "reports/a3", "priority-reports/a2", "native-reports/a4"}) {
            File file = new File(folder.getRoot(), path);
            file.getParentFile().mkdirs();
            EventFileManager.writeFile(file, "ü");
        }
        List<File> all = new EventFileManager(store, new SettingsSnapshot(15)).listAllEventFiles();
        assertEquals(List.of("a4", "a2", "a3", "a1"), names(all));
        assertEquals("ü", EventFileManager.readFile(all.get(0)));
    }
}
