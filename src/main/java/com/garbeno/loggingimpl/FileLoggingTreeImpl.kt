/*
 * Writes Timber logs to size-rolled files through a logback logger, keeping disk work off the
 * logging callers. The private Timber tree only stamps each line and enqueues it, and the queue
 * only fills once uproot() has planted that tree. One coroutine on ioDispatcher drains the queue
 * in order, computes the per-tag delta, formats the line and writes it at the matching logback
 * level. configureLogger runs in init before that loop starts, because it attaches the appender
 * the logger writes to. After every rollover, whether triggered by size or by rollover(), the
 * rolled file paths are published on rolloverFiles.
 */
package com.garbeno.loggingimpl

import android.util.Log
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy
import ch.qos.logback.core.rolling.helper.FileNamePattern
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter
import com.garbeno.logging.FileLoggingTree
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.abs
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import timber.log.Timber

/**
 * Uses Timber to route logs to rolling files on disk.
 * Each line is written through formatLogLine with its tag, color and the delta since the tag's previous line.
 */
class FileLoggingTreeImpl(
    override val logDirectory: String,
    logPrefix: String,
    logPattern: String,
    formatLogLine: (tag: String, logLine: String, color: String, delta: String) -> String,
    appScope: CoroutineScope,
    ioDispatcher: CoroutineDispatcher,
) : FileLoggingTree() {

    /**
     * Shares appScope's job but runs on ioDispatcher, so cancelling appScope also cancels the
     * drain loop and any pending rollover emits.
     */
    private val logScope = CoroutineScope(appScope.coroutineContext + ioDispatcher)

    /**
     * Assigned inside configureLogger during init; rollover() relies on that having happened.
     */
    private lateinit var rollingFileAppender: RollingFileAppender<ILoggingEvent>

    /**
     * Hand-off between Timber callers on any thread and the single drain coroutine; add returns at
     * once rather than waiting for the write.
     */
    private val pendingEntries = LinkedBlockingQueue<LogEntry>()

    /**
     * Last timestamp per tag key. It is only touched by computeDelta from the drain loop, so the
     * plain HashMap is used one entry at a time.
     */
    private val lastLogTimes = HashMap<String, Long>()

    /**
     * Declared above the init block so it is already initialized when configureLogger attaches the
     * appender to it.
     */
    private val logger = LoggerFactory.getLogger(logPrefix) as Logger

    /**
     * There is no replay or buffer: emit suspends until current collectors take the list, and a
     * list emitted with no collector is lost.
     */
    private val rolloverEvents = MutableSharedFlow<List<String>>()

    override val rolloverFiles: Flow<List<String>> = rolloverEvents.asSharedFlow()

    private val tree = object : Timber.Tree() {
        // Runs on the logging caller's thread and captures the time and color here, so the delta
        // reflects when the line was logged, not when it was written. A null tag becomes an empty
        // string.
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            pendingEntries.add(
                LogEntry(
                    priority = priority,
                    tag = tag.orEmpty(),
                    color = colorFor(tag),
                    timeMilliseconds = System.currentTimeMillis(),
                    logLine = message
                )
            )
        }
    }

    init {
        configureLogger(
            logDirectory = logDirectory,
            logPrefix = logPrefix,
            logPattern = logPattern,
            appScope = logScope
        )

        // take() blocks a dispatcher thread until an entry arrives, and isActive is checked only
        // between entries.
        logScope.launch {
            while (true) {
                if (!isActive) break
                val entry = pendingEntries.take()
                val deltaTimeMilliseconds = computeDelta(entry.tag, entry.timeMilliseconds)
                val decoratedLogLine = formatLogLine(entry.tag, entry.logLine, entry.color, formatDelta(deltaTimeMilliseconds))
                // Maps Android priorities to logback levels, VERBOSE to trace and ASSERT to error;
                // any other priority value is dropped.
                when (entry.priority) {
                    Log.VERBOSE -> logger.trace(decoratedLogLine)
                    Log.DEBUG -> logger.debug(decoratedLogLine)
                    Log.INFO -> logger.info(decoratedLogLine)
                    Log.WARN -> logger.warn(decoratedLogLine)
                    Log.ERROR -> logger.error(decoratedLogLine)
                    Log.ASSERT -> logger.error(decoratedLogLine)
                }
            }
        }
    }

    private fun configureLogger(
        logDirectory: String,
        logPrefix: String,
        logPattern: String,
        appScope: CoroutineScope,
    ) {
        val context = LoggerContext()
        context.name = logPrefix
        context.start()

        val encoder = PatternLayoutEncoder()
        encoder.context = context
        encoder.pattern = logPattern
        encoder.charset = Charsets.UTF_8
        encoder.start()

        rollingFileAppender = RollingFileAppender<ILoggingEvent>().apply {
            setContext(context)
            isAppend = true
            name = "NAME"
            setEncoder(encoder)
            // The active file is <dir>/<prefix>-latest.txt, and it is appended to rather than
            // truncated when the appender starts.
            file = "$logDirectory/$logPrefix-latest.txt"
        }

        val triggeringPolicy = SizeBasedTriggeringPolicy<ILoggingEvent>()
        triggeringPolicy.context = context
        // The active file rolls once it exceeds 2MB.
        triggeringPolicy.setMaxFileSize(FileSize.valueOf("2MB"))
        triggeringPolicy.start()

        rollingFileAppender.setTriggeringPolicy(triggeringPolicy)

        // %i is replaced by the window index, giving <prefix>.1.txt through <prefix>.5.txt with
        // the limits set below.
        val fileNamePattern = "$logDirectory/$logPrefix.%i.txt"
        val fileLocator = FileNamePattern(fileNamePattern, context)

        // After each rollover, publish the existing rolled files from the highest index down.
        val rollingPolicy = object : FixedWindowRollingPolicy() {
            override fun rollover() {
                super.rollover()
                val list = mutableListOf<String>()
                var logFileName: String
                // Highest index first, with missing indexes skipped, so after two rollovers the
                // list holds only the .2 path and then the .1 path.
                for (logFileNumber in maxIndex downTo minIndex) {
                    logFileName = fileLocator.convertInt(logFileNumber)
                    val file = File(logFileName)
                    if (file.exists()) {
                        list.add(file.path)
                    }
                }
                // rollover is not a suspend function, so the suspending emit runs in a new
                // coroutine on the log scope.
                appScope.launch {
                    rolloverEvents.emit(list)
                }
            }
        }

        rollingPolicy.setContext(context)
        rollingPolicy.fileNamePattern = fileNamePattern
        rollingPolicy.minIndex = 1
        rollingPolicy.maxIndex = 5
        rollingPolicy.setParent(rollingFileAppender)
        rollingPolicy.start()

        rollingFileAppender.rollingPolicy = rollingPolicy
        rollingFileAppender.start()

        // Detaching first leaves this appender as the only one on the logger. Level.ALL lets trace
        // through, which VERBOSE entries map to.
        logger.detachAndStopAllAppenders()
        logger.level = Level.ALL
        logger.addAppender(rollingFileAppender)

        // Prints logback's internal status messages for this context, which include any
        // configuration errors.
        StatusPrinter.print(context)
    }

    /**
     * Picks the first unit whose next step is not reached and truncates: 850 gives +850ms, 59999
     * gives +59s, 61000 gives +1m, and 90000000 (25 hours) gives +1d.
     */
    private fun formatDelta(deltaTimeMs: Long): String {
        val duration = deltaTimeMs.toDuration(DurationUnit.MILLISECONDS)

        return if (duration < 1.seconds) {
            "+${duration.inWholeMilliseconds}ms"
        } else if (duration < 1.minutes) {
            "+${duration.inWholeSeconds}s"
        } else if (duration < 1.hours) {
            "+${duration.inWholeMinutes}m"
        } else if (duration < 1.days) {
            "+${duration.inWholeHours}h"
        } else {
            "+${duration.inWholeDays}d"
        }
    }

    /**
     * Known tag keys get fixed colors, and other keys get one derived from their hash with each
     * channel in 0..199. For example, hash 66051 gives r 51, g 258 % 200 = 58 and b 1, so the
     * color is #333A01.
     */
    private fun colorFor(tag: String?): String {
        if (tag.isNullOrBlank()) return defaultColor
        val key = tagKey(tag)

        tagColors[key]?.let { return it }

        val hash = key.hashCode()
        val r = abs(hash) % 200
        val g = abs(hash shr 8) % 200
        val b = abs(hash shr 16) % 200

        return "#%02X%02X%02X".format(r, g, b)
    }

    /**
     * This key is used for both colors and deltas: the text before the first space, with trailing
     * colons removed. So both "ActiveCall: start" and "ActiveCall" give the key ActiveCall.
     */
    private fun tagKey(tag: String): String {
        return tag.substringBefore(" ").trimEnd(':')
    }

    /**
     * Returns the milliseconds since the previous line with the same key and records this time.
     * Blank tags, and the first line for a key (stored 0 means unseen), give 0. For example,
     * entries at 1000 and 2500 give 0 and then 1500, formatted as +0ms and +1s.
     */
    private fun computeDelta(tag: String, timeMilliseconds: Long): Long {
        if (tag.isBlank()) {
            return 0L
        }
        val key = tagKey(tag)
        val previous = lastLogTimes[key] ?: 0L
        lastLogTimes[key] = timeMilliseconds
        if (previous == 0L) {
            return 0L
        }
        return timeMilliseconds - previous
    }

    override fun uproot() {
        // Starts feeding Timber logs into the file queue.
        Timber.plant(tree)
    }

    /**
     * Forces the appender to roll now. The file work runs on the caller's thread, and the
     * resulting list still arrives through rolloverFiles via the overridden policy.
     */
    override suspend fun rollover() {
        rollingFileAppender.rollover()
    }

    companion object {

        /**
         * Fixed colors looked up by tagKey output; tags not listed here get a hash-derived color.
         */
        private val tagColors = mapOf(
            "ActiveCall" to "#E040FB",
            "MSMAM" to "#FFC107",
            "RetrofitApiClient" to "#00B0FF",
        )

        /**
         * Returned for null or blank tags.
         */
        private val defaultColor = "#8E8E93"
    }
}
