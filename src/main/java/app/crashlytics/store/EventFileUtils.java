package app.crashlytics.store;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Where crash report files live: a folder per session, and three folders of finished reports. */
public final class EventFileUtils {
    public final File root;
    public final File sessionsDir;

    public EventFileUtils(File root) {
        this.root = root;
        this.sessionsDir = new File(root, "sessions");
        sessionsDir.mkdirs();
    }

    public File sessionDir(String sessionId) {
        File dir = new File(sessionsDir, sessionId);
        dir.mkdirs();
        return dir;
    }

    public File sessionFile(String sessionId, String name) {
        return new File(sessionDir(sessionId), name);
    }

    public List<File> priorityReports() {
        return toList(new File(root, "priority-reports").listFiles());
    }

    public List<File> nativeReports() {
        return toList(new File(root, "native-reports").listFiles());
    }

    public List<File> reports() {
        return toList(new File(root, "reports").listFiles());
    }

    /** The array as a list, empty for null. */
    public static <T> List<T> toList(T[] items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        return file.delete();
    }
}
