/*
 * Forwards the new values and argument Bundle to ContentResolver.update and returns the number of
 * rows the provider changed.
 */
package app.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;

public final class ResolverUpdate {

    public static int update(
            ContentResolver resolver,
            Uri uri,
            ContentValues values,
            Bundle bundle) {
        return resolver.update(uri, values, bundle);
    }
}
