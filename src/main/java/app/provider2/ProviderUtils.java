/*
 * Closes a content provider client through one static helper.
 */
package app.provider2;

import android.content.ContentProviderClient;

public final class ProviderUtils {

    public static void close(ContentProviderClient provider) {
        provider.close();
    }
}
