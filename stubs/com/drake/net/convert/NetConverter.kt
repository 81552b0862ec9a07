// Stand-in for drake Net (com.drake.net.convert.NetConverter): turns a response into the type the
// caller asked for. DEFAULT handles the types that need no parsing.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import okhttp3.Response
import android.os.SystemClock
import com.drake.net.component.Progress
import com.drake.net.request.DownloadOptions
import okio.ByteString
import java.io.File
import java.lang.reflect.Type

interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    /**
     * String, ByteString, ByteArray, File (the body saved under the app's cache folder), Response
     * and Unit; anything else throws ConvertException, so a custom converter can take over.
     */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            return when {
                succeed === Response::class.java -> response as R
                succeed === Unit::class.java -> {
                    response.close(); Unit as R
                }
                !response.isSuccessful -> throw ConvertException(response, "HTTP ${response.code}")
                succeed === String::class.java -> response.body?.string() as R
                succeed === ByteString::class.java -> response.body?.byteString() as R
                succeed === ByteArray::class.java -> response.body?.bytes() as R
                succeed === File::class.java -> download(response) as R
                else -> throw ConvertException(
                    response,
                    "An exception occurred while converting the NetConverter.DEFAULT"
                )
            }
        }

        private fun download(response: Response): File {
            val options = response.request.tag(DownloadOptions::class.java) ?: DownloadOptions()
            val name = options.fileName?.takeIf { it.isNotEmpty() }
                ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
            val dir = (options.dir?.let(::File) ?: File(NetConfig.app.cacheDir, "net-download")).apply { mkdirs() }
            var file = File(dir, name)
            if (options.conflictRename) {
                var n = 1
                while (file.exists()) file = File(dir, "${name.substringBeforeLast('.')}(${n++})" +
                        (if ('.' in name) "." + name.substringAfterLast('.') else ""))
            }
            val target = if (options.tempFile) File(dir, file.name + ".net-download") else file
            val body = response.body!!
            val progress = Progress(totalByteCount = body.contentLength())
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        progress.currentByteCount += read
                        val now = SystemClock.elapsedRealtime()
                        options.listeners.forEach {
                            if (now - it.lastCall >= it.interval) {
                                it.lastCall = now
                                it.onProgress(progress)
                            }
                        }
                    }
                }
            }
            if (target != file) target.renameTo(file)
            progress.finish = true
            options.listeners.forEach { it.onProgress(progress) }
            return file
        }
    }
}
