// Stand-in for Anko's doAsync (org.jetbrains.anko, not served): runs a block on a background thread.
package org.jetbrains.anko

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val ankoExecutor: ExecutorService = Executors.newCachedThreadPool()

/** Runs task on a pooled background thread; an exception thrown by task is rethrown there. */
fun <T> T.doAsync(task: T.() -> Unit): Future<Unit> {
    val receiver = this
    // Anko gives the block an AnkoAsyncContext with uiThread, but here the block's receiver is the
    // caller.
    return ankoExecutor.submit<Unit> { receiver.task() }
}
