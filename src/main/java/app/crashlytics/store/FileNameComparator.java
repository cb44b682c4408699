/*
 * Sorts files by name in ascending order, with String.compareTo; SessionComparator gives the
 * reverse order.
 */
package app.crashlytics.store;

import java.io.File;
import java.util.Comparator;

/** Orders files by name. */
public final class FileNameComparator implements Comparator<File> {
    public static final FileNameComparator INSTANCE = new FileNameComparator();

    @Override
    public int compare(File a, File b) {
        return a.getName().compareTo(b.getName());
    }
}
