/*
 * Creates daemon threads named with the prefix, a dash and a counter starting at 1. Each thread
 * raises its own priority to urgent audio before it runs the task.
 */
package com.garbeno.switchrtc.util.concurrent

import android.os.Process
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val namePrefix: String) : ThreadFactory {
    private val threadNumber = AtomicInteger(1)
    private val group: ThreadGroup = System.getSecurityManager()?.threadGroup ?: Thread.currentThread().threadGroup

    override fun newThread(r: Runnable): Thread {
        val t = Thread(group, Runnable {
            // This runs inside the new thread because setThreadPriority applies to the calling
            // thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)
            r.run()
        }, namePrefix + "-" + threadNumber.getAndIncrement())
        if (!t.isDaemon)
            t.isDaemon = true
        return t
    }
}
