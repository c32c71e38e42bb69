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
                SpUtil.instance.getString2("serviceEnv")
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
            SpUtil.instance.putString2(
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
            val sp = SpUtil.instance
            var deviceId = sp.getString2("deviceId")
            // isEmpty covers both null and an empty string. The generated UUID is stored, so later
            // calls return the same ID until the key is cleared.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString()
                sp.putString2(
                    "deviceId",
                    deviceId
                )
            }

            // Non-null here: either the stored value was non-empty or a UUID was just assigned.
            return deviceId!!
        }

    /**
     * Whether the privacy policy has been accepted; defaults to true.
     */
    var isPrivacyAccepted: Boolean
        get() = SpUtil.instance.getBoolean2(
            "isPrivacyAccepted",
            true
        )
        set(accepted) {
            SpUtil.instance.putBoolean2(
                "isPrivacyAccepted",
                accepted
            )
        }

    /**
     * The tag of the last system notice hint.
     */
    var systemNoticeHintLastTag: Int
        get() = SpUtil.instance.getInt2("systemNoticeHintLastTag")
        set(tag) {
            SpUtil.instance.putInt2(
                "systemNoticeHintLastTag", tag
            )
        }

    /**
     * Gets a UMeng channel value that will be used for UMeng SDK
     * initialization.
     */
    var umengInitChannel: String?
        get() = SpUtil.instance.getString2("umengInitChannel", null)
        set(umengInitChannel) {
            SpUtil.instance.putString2(
                "umengInitChannel", umengInitChannel
            )
        }

    /**
     * The stored time of the beware-of-fraud hint for videos.
     */
    var videoBewareOfFraudHintShowTime: Long
        get() = SpUtil.instance.getLong2("videoBewareOfFraudHintShowTime")
        set(videoBewareOfFraudHintShowTime) {
            SpUtil.instance.putLong2(
                "videoBewareOfFraudHintShowTime", videoBewareOfFraudHintShowTime
            )
        }
    /**
     * The stored time of the update check that shows no hint.
     */
    var videoUpdateNoHintCheckTime: Long
        get() = SpUtil.instance.getLong2("videoUpdateNoHintCheckTime")
        set(videoUpdateNoHintCheckTime) {
            SpUtil.instance.putLong2(
                "videoUpdateNoHintCheckTime",
                videoUpdateNoHintCheckTime
            )
        }
}
