/*
 * Reports to analytics how many stale contacts a worker deleted.
 */
package co.renmetor.worker

public interface WorkerAnalytics {
    public fun reportStaleContactsDeleted(count: Int)
}
