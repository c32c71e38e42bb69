/*
 * An immutable AppInfo filled through the nested Builder. Each setter stores one value and returns
 * the same Builder for chaining, and build passes the stored values positionally into the
 * constructor.
 */
package app.config3

import android.app.Application

class DefaultAppInfo(
    private val app: Application,
    override val applicationId: String,
    debug: Boolean,
    override val appName: String,
    override val versionCode: Int,
    override val versionName: String,
    override val appChannel: String
) : AppInfo {
    val debug: Boolean


    override val appContext: Application
        get() = app

    override val isDebug: Boolean
        get() = debug

    /**
     * Copies the debug constructor parameter into the property that isDebug returns.
     */
    init {
        this.debug = debug
    }

    class Builder {
        /**
         * Has no default, so build throws UninitializedPropertyAccessException unless setApp was
         * called first.
         */
        private lateinit var app: Application
        /**
         * Fields left unset reach the built object as empty strings and a versionCode of 0, while
         * debug defaults to true.
         */
        private var applicationId = ""
        private var debug = true;
        private var versionCode = 0
        private var versionName = ""
        private var appName = ""
        private var appChannel = ""


        fun setApp(app: Application): Builder {
            this.app = app;
            return this;
        }

        fun setDebug(debug: Boolean): Builder {
            this.debug = debug;
            return this;
        }



        fun setVersionName(versionName: String): Builder {
            this.versionName = versionName;
            return this;
        }

        fun setAppName(appName: String): Builder {
            this.appName = appName;
            return this;
        }

        fun setApplicationId(applicationId: String): Builder {
            this.applicationId = applicationId;
            return this;
        }

        fun setVersionCode(versionCode: Int): Builder {
            this.versionCode = versionCode;
            return this;
        }

        fun setAppChannel(appChannel: String): Builder {
            this.appChannel = appChannel;
            return this;
        }



        fun build(): DefaultAppInfo {
            // Arguments are positional, so their order must follow the constructor signature;
            // swapping two String arguments would still compile but store values in the wrong
            // fields.
            return DefaultAppInfo(
                app,
                applicationId,
                debug,
                appName,
                versionCode,
                versionName,
                appChannel
            )
        }

        companion object Factory {
            /**
             * 获取一个Builder实例
             */
            fun createBuilder(): Builder {
                return Builder()
            }
        }
    }
}
