// The device's photo album in a run (the host's part, not the app's): a MediaStore stand-in under the
// "media" authority, which is what the image picker queries. The placeholder pictures in host/album
// are copied to the device's DCIM/Camera folder and listed as image rows, a page at a time (the
// query's limit and offset); a picture's content uri opens its file.
package host

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

class Album : ContentProvider() {
    private lateinit var pictures: List<File>

    private lateinit var sizes: List<BitmapFactory.Options>

    override fun onCreate(): Boolean {
        val camera = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        pictures = File(System.getProperty("user.dir"), "host/album").listFiles().orEmpty().sorted()
            .map { it.copyTo(File(camera, it.name), overwrite = true) }
        // Measured here, on the main thread, where this host's native graphics decode, from a stream.
        sizes = pictures.map { file ->
            BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { o -> file.inputStream().use { BitmapFactory.decodeStream(it, null, o) } }
        }
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        query(uri, projection, Bundle().apply { putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs) }, null)

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE)
        val cursor = MatrixCursor(columns)
        // Only pictures are here, with no thumbnails: a query for those or for other media types
        // (images are media_type 1) finds none.
        val args = queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)
        if ("thumbnails" in uri.pathSegments || (args != null && MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString() !in args)) return cursor
        val limit = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.let { Regex("(\\d+)(?: offset (\\d+))?").find(it) }
        val id = uri.lastPathSegment?.toIntOrNull() // content://media/external/images/media/ID is one picture
        pictures.withIndex().filter { id == null || it.index + 1 == id }
            .drop(limit?.groupValues?.get(2)?.toIntOrNull() ?: 0).take(limit?.groupValues?.get(1)?.toInt() ?: pictures.size)
            .forEach { (i, file) -> cursor.addRow(columns.map { value(it, i + 1, file) }) }
        return cursor
    }

    private fun value(column: String, id: Int, file: File): Any? {
        return when (column) {
            MediaStore.MediaColumns._ID -> id
            MediaStore.MediaColumns.DATA -> file.path
            MediaStore.MediaColumns.MIME_TYPE -> "image/png"
            MediaStore.Files.FileColumns.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.TITLE -> file.name
            MediaStore.MediaColumns.SIZE -> file.length()
            MediaStore.MediaColumns.WIDTH -> sizes[id - 1].outWidth
            MediaStore.MediaColumns.HEIGHT -> sizes[id - 1].outHeight
            MediaStore.MediaColumns.BUCKET_ID -> file.parentFile!!.path.hashCode()
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> file.parentFile!!.name
            MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> file.lastModified() / 1000
            MediaStore.MediaColumns.DATE_TAKEN -> file.lastModified()
            MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.ORIENTATION -> 0
            "count" -> pictures.size
            else -> null
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(pictures[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
