/*
 * Declares the sync contract that MessageRepository uses: run a sync request with an optional
 * callback, cancel, clear cache, delete messages.
 */
package message.send

import sync.ChangeLogRequestBase
import sync.MessageSyncParams
import sync.SyncResult

internal interface MessageSyncHandler {
    fun run(
        requestMessageChangeLog: MessageSyncParams,
        syncCallback: ChangeLogRequestBase.MessageSyncCallback<SyncResult>? = null
    )

    fun cancel()

    fun clearCache()

    fun deleteMessages(ids: Collection<String>)
}
