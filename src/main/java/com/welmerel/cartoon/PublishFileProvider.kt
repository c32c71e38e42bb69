package com.welmerel.cartoon

import androidx.core.content.FileProvider

/**
 * The file provider behind the "com.welmerel.cartoon.fileProvider" authority that the publish
 * screen uses; a second authority needs its own provider class.
 */
class PublishFileProvider : FileProvider()
