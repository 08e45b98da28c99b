/*
 * Exposes the context's no-backup files directory through a Java-callable static helper.
 */
package data.sqlite

import android.content.Context
import java.io.File

object NoBackupFiles {

    @JvmStatic
    fun noBackupFilesDir(context: Context): File {
        return context.noBackupFilesDir
    }
}
