package callback

/**
 * Receives the result of a task that TaskScheduler runs (written from its callers: app.work.TaskScheduler
 * passes it to enqueue and query; no caller reads a member of it).
 */
interface ResultCallback<T>
