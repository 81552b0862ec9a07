package app.update

import android.content.Context
import android.os.Environment
import java.io.File

/** Where update packages are downloaded to: the app's own Download folder (no permission needed). */
object UpdateUtils {

    private fun root(context: Context): File =
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "download")

    /** Makes sure the download folder exists before a download is asked for. */
    fun prepare(context: Context) {
        root(context).mkdirs()
    }

    /** The folder [name] inside the download folder, created if missing. */
    fun getDownloadPath(context: Context, name: String): String =
        File(root(context), name).apply { mkdirs() }.absolutePath
}
