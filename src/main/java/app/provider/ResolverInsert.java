/*
 * Forwards the values and argument Bundle to ContentResolver.insert and returns the Uri the
 * provider reports for the new row.
 */
package app.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;

public final class ResolverInsert {

    public static Uri insert(
            ContentResolver resolver,
            Uri url,
            ContentValues values,
            Bundle bundle) {
        return resolver.insert(url, values, bundle);
    }
}
