package callback

/** Receives the result of a task that TaskScheduler runs. */
interface ResultCallback<T>
