/*
 * Assigns a load state to each message's template and fetches missing templates in the background.
 * mapTemplates takes messages with no status yet, marks non-template ones NOT_APPLICABLE and
 * template ones LOADING, then settles those whose template and every variable-reference key are
 * already in TemplateStore. The rest go to the worker executor, where fetchNotCachedTemplates
 * requests all missing keys at once, re-checks the cache, marks each message CACHED or
 * FAILED_TO_FETCH and passes the whole batch to the completion handler. TemplateStore must be
 * initialized first, since both paths read its repository.
 */
package app.template

import logging.Logger
import app.state.LoadState
import ui.BaseMessage2
import utils.TemplateMessageUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The default worker is a cached thread pool with no thread limit.
 */
internal class TemplateFetcher(private val worker: ExecutorService = Executors.newCachedThreadPool()) {
    private fun fetchNotCachedTemplates(notCachedTemplateMessages: List<BaseMessage2>, onFetchCompleteHandler: (List<BaseMessage2>) -> Unit) {
        // Messages without templateInfo add no key here.
        val notCachedTemplateKeys = notCachedTemplateMessages
            .mapNotNull { message: BaseMessage2 -> message.templateInfo()?.templateKey() }
            .filter { key: String -> !TemplateStore.isCached(key) }

        // Keys referenced by template variables are fetched too, because a message only counts as
        // cached when all of them are present.
        val templateVariableReferenceKeys = notCachedTemplateMessages
            .mapNotNull { message: BaseMessage2 -> message.templateInfo()?.let { TemplateMessageUtils.getVariableReferenceKeys(it) } }
            .flatten()
            .filter { key: String -> !TemplateStore.isCached(key) }

        // A key shared by several messages is requested once, e.g. [a, b] plus [b, c] becomes [a,
        // b, c].
        val templateKeys = (notCachedTemplateKeys + templateVariableReferenceKeys).distinct()

        try {
            TemplateStore.getTemplates(templateKeys)

            // Each message is re-checked after the request, so a partly served request marks only
            // messages with every key present as CACHED.
            val (cachedMessages, notCachedMessages) = notCachedTemplateMessages.partition { message ->
                message.templateInfo()?.let {
                    TemplateStore.isCached(it.templateKey()) && TemplateMessageUtils.getVariableReferenceKeys(it).all { key: String -> TemplateStore.isCached(key) }
                } ?: false
            }

            Logger.debug("4. fetch not cached templates result >> fetched messages[${cachedMessages.size}], not fetched messages[${notCachedMessages.size}]")
            cachedMessages.forEach {
                TemplateMessageUtils.setTemplateStatus(it, LoadState.CACHED)
            }
            notCachedMessages.forEach {
                TemplateMessageUtils.setTemplateStatus(it, LoadState.FAILED_TO_FETCH)
            }
        } catch (e: Exception) {
            // Any exception marks the whole batch FAILED_TO_FETCH, and the handler below still
            // runs.
            Logger.debug("4. fetch not cached templates result >> failed to fetch templates >> ${e.message}")
            notCachedTemplateMessages.forEach {
                TemplateMessageUtils.setTemplateStatus(it, LoadState.FAILED_TO_FETCH)
            }
        }

        // Receives every message of the batch, whatever state it ended in.
        onFetchCompleteHandler(notCachedTemplateMessages)
    }


    /**
     * Messages that already have a status on entry are left out of both the work and the returned
     * list.
     */
    fun mapTemplates(messages: List<BaseMessage2>, onFetchCompleteHandler: (List<BaseMessage2>) -> Unit): List<BaseMessage2> {
        val tm = System.currentTimeMillis()
        try {
            // messages whose template status has not been decided yet
            val messagesWithMutableStatus = messages.filter { TemplateMessageUtils.getTemplateStatus(it) == null }
            Logger.debug("1. filter mutable template message status result >> total[${messages.size}], mutable[${messagesWithMutableStatus.size}]")

            if (messagesWithMutableStatus.isNotEmpty()) {
                val (templateMessages, notTemplateMessages) = messagesWithMutableStatus.partition { TemplateMessageUtils.isTemplateMessage(it) }
                templateMessages.forEach {
                    TemplateMessageUtils.setTemplateStatus(it, LoadState.LOADING)
                }
                notTemplateMessages.forEach {
                    TemplateMessageUtils.setTemplateStatus(it, LoadState.NOT_APPLICABLE)
                }

                Logger.debug(
                    "2. filter template message result >> mutable[${messagesWithMutableStatus.size}], template messages[${templateMessages.size}], not template messages[${notTemplateMessages.size}]"
                )
                if (templateMessages.isNotEmpty()) {
                    val (cachedMessages, messagesWithCacheCheckingProgress) = templateMessages.partition { message ->
                        message.templateInfo()?.let {
                            TemplateStore.isCached(it.templateKey()) && TemplateMessageUtils.getVariableReferenceKeys(it).all { key: String -> TemplateStore.isCached(key) }
                        } ?: false
                    }
                    cachedMessages.forEach {
                        // A fully cached template still becomes NOT_APPLICABLE when isSupported
                        // rejects its templateInfo.
                        TemplateMessageUtils.setTemplateStatus(it, if (TemplateMessageUtils.isSupported(it.templateInfo())) LoadState.CACHED else {
                            Logger.warning("This template message is not supported. key=${it.templateInfo()}")
                            LoadState.NOT_APPLICABLE
                        })
                    }
                    Logger.debug(
                        "3. filter not cached template keys result >> template messages[${templateMessages.size}], cached[${cachedMessages.size}], not cached[${messagesWithCacheCheckingProgress.size}]"
                    )
                    // The fetch runs off the calling thread, so these messages are returned still
                    // LOADING and the handler fires later on a worker thread.
                    if (messagesWithCacheCheckingProgress.isNotEmpty()) {
                        worker.submit {
                            fetchNotCachedTemplates(messagesWithCacheCheckingProgress, onFetchCompleteHandler)
                        }
                    }
                }
            }

            return messagesWithMutableStatus
        } finally {
            // The logged time covers only the synchronous part, not the background fetch.
            Logger.debug("mapTemplate[size:${messages.size}] took ${System.currentTimeMillis() - tm}ms")
        }
    }
}
