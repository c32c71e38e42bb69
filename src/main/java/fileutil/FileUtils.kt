/*
 * Combines File's directory and permission checks, so a missing path, a plain file or a folder
 * lacking either permission gives false.
 */
package fileutil

import java.io.File

object FileUtils {
    /**
     * A folder that exists and can be read and written.
     */
    fun isDirectoryUsable(dir: File): Boolean = dir.isDirectory && dir.canRead() && dir.canWrite()
}
