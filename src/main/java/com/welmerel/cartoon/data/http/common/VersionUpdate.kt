package com.welmerel.cartoon.data.http.common

/**
 * 版本更新信息
 */
data class VersionUpdate(
    val versionCode: Int,
    val mustVersionCode: Int,  //低于此版本必须更新
    val isMandatoryMode: Boolean,  //强制更新
    val updateContent: String,
    val downloadUrl: String,
    val downloadUrlBackUp: String
)
