package app.prefs

import android.text.TextUtils
import app.util2.SpUtil
import java.util.UUID

/**
 * Each property reads and writes its own SpUtil key on every access; nothing is cached in this
 * object.
 */
object AppSettings {
    enum class ServiceEnv {
        RELEASE, GRAY, TEST
    }

    /**
     * Settings for different service environment.
     */
    var serviceEnv: ServiceEnv
        get() {
            val serviceEnv: ServiceEnv
            val serviceEnvString =
                SpUtil.getString("serviceEnv")
            // A missing key falls back to RELEASE.
            serviceEnv = if (null == serviceEnvString) {
                ServiceEnv.RELEASE
            } else {
                // valueOf throws IllegalArgumentException for any string that is not an enum name;
                // the setter stores value.name, so values it writes read back.
                ServiceEnv.valueOf(serviceEnvString)
            }
            return serviceEnv
        }
        set(value) {
            SpUtil.putString(
                "serviceEnv",
                value.name
            )
        }

    /**
     * Gets the device ID.
     * Generates one if not found.
     */
    val deviceId: String
        get() {
            val sp = SpUtil
            var deviceId = sp.getString("deviceId")
            // isEmpty covers both null and an empty string. The generated UUID is stored, so later
            // calls return the same ID until the key is cleared.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString()
                sp.putString(
                    "deviceId",
                    deviceId
                )
            }

            // Non-null here: either the stored value was non-empty or a UUID was just assigned.
            return deviceId!!
        }

    /**
     * Whether the privacy policy has been accepted; false until the user agrees.
     */
    var isPrivacyAccepted: Boolean
        get() = SpUtil.getBoolean(
            "isPrivacyAccepted",
            false
        )
        set(accepted) {
            SpUtil.putBoolean(
                "isPrivacyAccepted",
                accepted
            )
        }

    /**
     * The same flag as isPrivacyAccepted, under the name the splash screen uses.
     */
    var privacyAgreed: Boolean
        get() = isPrivacyAccepted
        set(agreed) {
            isPrivacyAccepted = agreed
        }

    /**
     * When the weekly timer last reached a full week.
     */
    var lastWeeklyReset: Long
        get() = SpUtil.getLong("lastWeeklyReset")
        set(time) {
            SpUtil.putLong("lastWeeklyReset", time)
        }

    /**
     * The tag of the last system notice hint.
     */
    var systemNoticeHintLastTag: Int
        get() = SpUtil.getInt("systemNoticeHintLastTag")
        set(tag) {
            SpUtil.putInt(
                "systemNoticeHintLastTag", tag
            )
        }

    /**
     * Gets a UMeng channel value that will be used for UMeng SDK
     * initialization.
     */
    var umengInitChannel: String?
        get() = SpUtil.getString("umengInitChannel", null)
        set(umengInitChannel) {
            SpUtil.putString(
                "umengInitChannel", umengInitChannel
            )
        }

    /**
     * The stored time of the beware-of-fraud hint for videos.
     */
    var videoBewareOfFraudHintShowTime: Long
        get() = SpUtil.getLong("videoBewareOfFraudHintShowTime")
        set(videoBewareOfFraudHintShowTime) {
            SpUtil.putLong(
                "videoBewareOfFraudHintShowTime", videoBewareOfFraudHintShowTime
            )
        }
    /**
     * The stored time of the update check that shows no hint.
     */
    var videoUpdateNoHintCheckTime: Long
        get() = SpUtil.getLong("videoUpdateNoHintCheckTime")
        set(videoUpdateNoHintCheckTime) {
            SpUtil.putLong(
                "videoUpdateNoHintCheckTime",
                videoUpdateNoHintCheckTime
            )
        }
}
