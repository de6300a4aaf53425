// Stand-in for NewPipe Extractor's org.schabi.newpipe.extractor.utils.Utils (only what the app calls).
package org.schabi.newpipe.extractor.utils;

import java.util.Collection;

public final class Utils {
    private Utils() {
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
