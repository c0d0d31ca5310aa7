/*
 * Builds a multipart upload body from a file. A MIME type is detected for the file. Each form
 * entry becomes a text part, and the file itself becomes a binary part. Each requested thumbnail
 * size adds one more text part. All parts go into MultipartBody with the optional boundary and
 * upload listener.
 */
package app.util

import logging.Logger
import http.Headers
import http.JsonBody
import http.MediaType
import upload.MultipartBody
import upload.UploadListener
import app.sendbird.exception.SendbirdException
import com.sendbird.android.message.ThumbnailSize
import java.io.File
import java.io.IOException

@SuppressWarnings("TooGenericExceptionCaught")
@Throws(SendbirdException::class)
internal fun File.resolveMimeType(mimeType: String?): String {
    var resolvedMimeType = mimeType ?: ""
    try {
        if (resolvedMimeType.isEmpty()) {
            // When no type is given, it is read from a URL connection to the file's own URI; the
            // input stream is closed so the opened file is released.
            val connection = toURI().toURL().openConnection()
            resolvedMimeType = connection.contentType
            connection.inputStream.close()
        }
    } catch (e: IOException) {
        // I/O failures surface as the exception type this function declares, carrying the code
        // shown.
        throw SendbirdException(e, 800220)
    } catch (e: StringIndexOutOfBoundsException) {
        // Fall back to a generic binary type when the content type can't be read.
        resolvedMimeType = "application/octet-stream"
    }

    return resolvedMimeType
}

@Throws(SendbirdException::class)
internal fun File.buildMultipartBody(
    form: Map<String, String>,
    fieldFilename: String,
    thumbnails: List<ThumbnailSize>? = emptyList(),
    boundary: String? = null,
    listener: UploadListener? = null
): JsonBody {
    val headers = ArrayList<Headers>()
    val bodies = ArrayList<JsonBody>()

    // Passing null means the type is always detected from the file and never taken from the
    // caller.
    val mimeType = resolveMimeType(null)
    val textMediaType = MediaType.parse("text/plain")
    val binaryMediaType = MediaType.parse(mimeType)

    form.forEach { (key, value) ->
        headers.add(Headers.of("Content-Disposition", "form-data; name=\"$key\""))
        bodies.add(JsonBody.create(textMediaType, value))
    }

    Logger.debug("File: $this")
    Logger.debug("Mime: $mimeType")

    // The file's name goes through UrlEncoder.encode before it is placed inside the quoted
    // filename parameter.
    headers.add(
        Headers.of("Content-Disposition", "form-data; name=\"$fieldFilename\"; filename=\"${UrlEncoder.encode(name)}\"", "Content-Transfer-Encoding", "binary")
    )
    bodies.add(JsonBody.create(binaryMediaType, this))

    // Pre-increment numbers thumbnails from 1: sizes 100x100 and 200x300 give parts thumbnail1 =
    // "100,100" and thumbnail2 = "200,300"; a null or empty list adds no parts.
    var i = 0
    thumbnails?.forEach {
        headers.add(Headers.of("Content-Disposition", "form-data; name=\"thumbnail${++i}\""))
        bodies.add(JsonBody.create(textMediaType, "${it.maxWidth},${it.maxHeight}"))
    }

    return MultipartBody(headers, bodies, boundary, listener)
}
