package l0;

import java.util.Collections;
import java.util.List;

/** Read-only list helpers. */
public class a_2 {
    /** The list itself, or the shared empty or single-element list when it holds fewer than two. */
    public static List e(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
