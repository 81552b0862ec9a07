// Stand-in for drake Net (com.drake.net.convert.NetConverter): turns a response into the type the
// caller asked for. DEFAULT handles the types that need no parsing.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import okhttp3.Response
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
            val name = response.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
            val dir = File(NetConfig.app.cacheDir, "net-download").apply { mkdirs() }
            val file = File(dir, name)
            response.body!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            return file
        }
    }
}
