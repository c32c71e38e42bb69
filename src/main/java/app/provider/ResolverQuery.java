/*
 * Runs a Bundle-argument query through ContentResolver.query; the caller owns the returned Cursor
 * and must close it, and may cancel through the signal.
 */
package app.provider;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

public final class ResolverQuery {

    public static Cursor query(
            ContentResolver resolver,
            Uri uri,
            String[] projection,
            Bundle bundle,
            CancellationSignal cancellationSignal) {
        return resolver.query(uri, projection, bundle, cancellationSignal);
    }
}
