/*
 * Forwards a provider-defined method call straight to ContentResolver.call and returns the
 * provider's Bundle unchanged.
 */
package app.provider;

import android.content.ContentResolver;
import android.os.Bundle;

public final class ResolverCall {

    public static Bundle call(
            ContentResolver resolver,
            String authority,
            String method,
            String arg,
            Bundle bundle) {
        return resolver.call(authority, method, arg, bundle);
    }
}
