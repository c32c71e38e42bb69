/*
 * Forwards the Uri and argument Bundle to ContentResolver.delete, returning the number of rows it
 * deleted.
 */
package app.provider;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;

public final class ResolverDelete {

    public static int delete(
            ContentResolver resolver,
            Uri uri,
            Bundle bundle) {
        return resolver.delete(uri, bundle);
    }
}
