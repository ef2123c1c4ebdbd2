// Stand-in for the Google Mobile Ads SDK internal common.CollectionHelper (collection helpers).
package common;

import java.util.ArrayList;
import java.util.List;

public final class CollectionHelper {
    public static <T> List<T> presizedList(int size) {
        return new ArrayList<>(size);
    }
}
