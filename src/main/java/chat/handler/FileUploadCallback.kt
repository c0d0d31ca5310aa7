package chat.handler

import com.sendbird.android.message.UploadableFileInfo
import app.sendbird.exception.SendbirdException

/**
 * Callback for receiving the result of a file upload.
 */
fun interface FileUploadCallback {
    /**
     * Called with the upload result of a file.
     *
     * @param requestId the ID of the request
     * @param index an index of request items
     * @param fileInfo a parameter object for uploading a file
     * @param e    Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onFileUploaded(requestId: String, index: Int, fileInfo: UploadableFileInfo, e: SendbirdException?)
}
