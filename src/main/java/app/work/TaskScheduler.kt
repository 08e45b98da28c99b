/*
 * Contract for enqueuing work on an executor, or querying it, with each result delivered as a
 * FetchResult through a ResultCallback.
 */
package app.work

import android.content.Context
import callback.ResultCallback
import fetch.FetchResult
import java.util.concurrent.Executor

interface TaskScheduler {

    fun enqueue(
        context: Context,
        executor: Executor,
        callback: ResultCallback<FetchResult>,
    )

    fun query(callback: ResultCallback<FetchResult>)
}
