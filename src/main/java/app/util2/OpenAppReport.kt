/*
 * Starts a background request for the common config when the app opens, without waiting for it.
 */
package app.util2

import app.api.CommonRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun openAppReport() {
    // GlobalScope is not tied to any lifecycle, so the request keeps running after the caller goes
    // away.
    GlobalScope.launch {
        // Fire-and-forget report; failures are only logged
        try {
            withContext(Dispatchers.IO) {
                CommonRepo.fetchCommonConfig()
            }
        } catch (ex: Exception) {
            Logger.logException(ex)
        }
    }
}
