/*
 * Adapts a result listener into a Future of Runnable. Success and error callbacks each enqueue a
 * Runnable that calls the matching abstract handler, and all Future methods delegate to that same
 * queue.
 */
package async

import executors.RunnableQueue
import java.util.concurrent.Future

abstract class CompletableRunnableFuture<T, K>(private val future: RunnableQueue<Runnable> = RunnableQueue())
    : ChannelManager.ResultListener<T, K>, Future<Runnable> by future {

    abstract fun handleSuccess(result: T)
    abstract fun handleError(error: K)

    fun completeIfNotCompleted(runnable: Runnable = Runnable { }) {
        // isDone comes from the delegated queue, so the runnable is enqueued only while the queue
        // reports not done.
        if(!isDone) future.enqueue(runnable)
    }

    override final fun onSuccess(result: T) {
        future.enqueue(Runnable{
            handleSuccess(result)
        })
    }

    override final fun onError(error: K) {
        future.enqueue(Runnable{
            handleError(error)
        })
    }
}
