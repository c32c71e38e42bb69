/*
 * Wraps an array as a fixed-size list view through Arrays.asList.
 */
package util.collections;

import java.util.Arrays;
import java.util.List;

public class CollectionUtils {

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
