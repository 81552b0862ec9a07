// Stand-in for drake Net's download settings on a request (setDownloadFileName, setDownloadDir,
// setDownloadFileNameConflict, setDownloadTempFile, addDownloadListener): carried on the OkHttp
// request as a tag and read by NetConverter.DEFAULT when the result type is File.
package com.drake.net.request

import com.drake.net.interfaces.ProgressListener

class DownloadOptions {
    var fileName: String? = null
    var dir: String? = null
    var conflictRename = false
    var tempFile = false
    val listeners = mutableListOf<ProgressListener>()
}
