package app.crashlytics.store;

import java.io.File;
import java.util.Comparator;

/** Orders report files newest session first: session ids grow with time, so by name, descending. */
public final class SessionComparator implements Comparator<File> {
    public static final SessionComparator INSTANCE = new SessionComparator();

    @Override
    public int compare(File a, File b) {
        return b.getName().compareTo(a.getName());
    }
}
