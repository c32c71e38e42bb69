package app.http2

import app.ui.JsonUtils
import app.util2.md5
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object ParamUtil {

    /**
     * Whole seconds, truncated: 12_999 ms gives "12".
     */
    fun timestamp() = (System.currentTimeMillis() / 1000).toString()

    // Joins the parameters sorted by key as "k=v&...", drops the last '&', appends the salt and hashes the bytes.
    fun sign(map: Map<String, Any?>): String {
        val sb = StringBuffer()
        for ((k, v) in map.toSortedMap()) {
            sb.append("$k=$v&")
        }
        // Drops the last '&'; an empty map makes the end index -1, so substring throws.
        val string = sb.substring(0, sb.length - 1) + "SIGN_SALT_PLACEHOLDER"
        return md5(string.toByteArray())
    }

    fun buildBody(args: Map<String, Any?>): RequestBody {
        val json = JsonUtils.toJson(args)
        return json.toRequestBody("application/json; charset=utf-8".toMediaType())
    }

}
