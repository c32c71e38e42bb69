/*
 * Sets up the app identity held by AppHolder and the Token store, but only when the app starts in
 * the main process.
 */
package app.startup

import android.app.Application
import app.config3.AppHolder
import app.config3.DefaultAppInfo
import app.account.Token
import app.ui.ProcessUtils
import com.umeng.umzid.R

/**
 * 二维码相关信息初始化
 */
object QrCodeInitializer : StartupTask {

    fun initQrAll(app: Application) {
        // AppHolder receives its app info before Token is initialized.
        initQrCode(app)
        initQrBase(app)
    }

    fun initQrBase(app: Application) {
        Token.init(app.applicationContext)
    }

    fun initQrCode(app: Application) {
        val versionCode = 22
        // The builder starts with the application, ID and debug flag, and the name, version and
        // channel are added before build().
        val builder = DefaultAppInfo.Builder.createBuilder()
            .setApp(app)
            .setApplicationId("com.example.app")
            .setDebug(false)
        AppHolder.init(
            builder.setAppName(app.applicationContext.getString(R.string.app_name))
                .setVersionCode(versionCode)
                .setVersionName("1.6.2")
                .setAppChannel("qrcode")
                .build()
        )
    }

    override fun onAppCreate(app: Application) {
        // In any other process onAppCreate does nothing, so AppHolder and Token stay uninitialized
        // there.
        if (ProcessUtils.isMainProcess(app)) {
            initQrAll(app)
        }
    }

    override fun onAppExit(){

    }
}
