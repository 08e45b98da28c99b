package com.garbeno.switchrtc

import android.content.Context
import android.util.Log

import com.garbeno.switchrtc.internal.format

import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException

import org.webrtc.CalledByNative
import org.webrtc.Loggable
import org.webrtc.Logging
import org.webrtc.LoggingInjection

/**
 * Used for logging in the whole library.
 * The observer can be set using [init] to receive the logs.
 *
 * The log can have different levels [LogLevel] that can be set using [level].
 *
 * Calls can be tracked with [track]; the [log] methods accept a [CallId] to show the elapsed time of the call.
 *
 * The [log] method will log using the [observer] the message with some information:
 * `[id:2.123::main:WEBRTC,tags:function:file.kt:102] message`
 *
 * The observer can also be overriden to something else, like a file.
 */
class Logger {
  companion object {
    private val CLASS_NAME = Logger::class.java.name
    private val WEBRTC_CLASS_NAME = Logging::class.java.name

    private const val FILENAME = "Logger.kt"
    private const val WEBRTC_FILENAME = "Logging.java"

    // Default observer, writing to the Android log
    private val androidObserver: LogObserver = object : LogObserver {
      override fun logLine(level: LogLevel, message: String) {
        Log.println(level.androidLevel, "SwitchRTC", "$level: $message")
      }
    }

    // Observer receiving every log line
    internal var observer: LogObserver = androidObserver

    private val loggeable = Loggable { msg, severity, tag ->
      if (msg != null) {
        // A message from WebRTC may start with `@[:<tags>:] `, the tags are taken from there.
        var id = ""
        val tags = if (tag != null) "$tag.java" else ""
        var line: String = msg
        // The prefix is split only when ":] " follows it; "@[:abc:] hello" gives id "abc" and line
        // "hello", while a message with no closing ":] " is logged whole with no id.
        if (msg.length > 5 && msg.startsWith("@[:")) {
          val end = msg.indexOf(":] ", 3)
          if (end > 0) {
            id = msg.substring(3, end)
            line = msg.substring(end + 3)
          }
        }
        // Counted before any level filtering, so [init] can report how many WebRTC lines arrived
        // while the default observer and level were in place.
        webrtcLogCount++
        val level =
          when (severity) {
            Logging.Severity.LS_NONE -> LogLevel.Trace
            Logging.Severity.LS_ERROR -> LogLevel.Error
            Logging.Severity.LS_WARNING -> LogLevel.Warn
            Logging.Severity.LS_INFO -> LogLevel.Info
            else -> LogLevel.Debug
          }
        // The WebRTC tag (as "<tag>.java") is passed as the filename and the id parsed from the
        // prefix as the header notes, so "@[:abc:] hello" from tag "PeerConnection" logs "hello"
        // with notes "abc" and file "PeerConnection.java".
        log(level, LogTag.WEBRTC, "", tags, line, id)
      }
    }

    // List of calls for normalization of ids
    private val ids: ConcurrentHashMap<CallId, CallId> = ConcurrentHashMap()

    // Whether the logging has been initialized with [init]
    private var initialized = false
    // Number of WebRTC logs received
    @Volatile
    private var webrtcLogCount = 0uL

    private var currentLevel = LogLevel.Info

    // Initialization: enable logging when the class is loaded
    init {
      // Injects the loggable at Info as soon as the companion is loaded, so WebRTC output reaches
      // the Android log before [init].
      webrtcInit()
    }

    /** To normalize id. */
    internal fun normalize(id: UUID): CallId = normalize(CallId(id))

    /** Returns the tracked instance equal to [id], or [id] itself when it is not tracked. */
    internal fun normalize(id: CallId): CallId = ids.getOrDefault(id, id)

    /** The current log level, also applied to the WebRTC and native logging. */
    var level: LogLevel
      get() = synchronized(this) { currentLevel }
      set(l) {
        // Uses the same lock as [init], [destroy] and [webrtcInit]; it is reentrant, so their
        // calls to this setter while holding it do not block.
        synchronized(this) {
          val lastLevel = currentLevel
          currentLevel = l
          // Reintercept the calls from WebRTC with the new level
          LoggingInjection.injectLoggable(
            loggeable,
            when (l) {
              // Debug and Trace fall through to LS_VERBOSE; this is the reverse of the mapping in
              // the loggable, where LS_NONE maps back to Trace.
              LogLevel.Silent -> Logging.Severity.LS_NONE
              LogLevel.Fatal, LogLevel.Error -> Logging.Severity.LS_ERROR
              LogLevel.Warn -> Logging.Severity.LS_WARNING
              LogLevel.Info -> Logging.Severity.LS_INFO
              else -> Logging.Severity.LS_VERBOSE
            }
          )
          // Set verbosity levels for the C++ so WebRTC logging and other related libraries are forwarded
          if (initialized) {
            if (lastLevel != level) {
              executeAndLogErrors("nativeSetLogLevel", LogLevel.Error, "level.set", FILENAME) {
                nativeSetLogLevel(Thread.currentThread().name, level.value)
              }
            }
          }
        }
      }

    /**
     * To initialize the logging: loads the native library and sets the observer and the level.
     * Only the first call has an effect until [destroy] is called.
     */
    fun init(context: Context, observer: LogObserver, level: LogLevel) {
      synchronized(this) {
        if (!initialized) {
          // The library must be loaded before the level setter or `nativeInit` can reach native
          // code.
          System.loadLibrary("SwitchRTC")
          Logger.observer = observer
          Logger.level = level
          // If there were WebRTC logs before this, means that the initialization was late
          if (webrtcLogCount > 0u) {
            log(
              LogLevel.Warn,
              LogTag.NONE,
              "init",
              FILENAME,
              "Late initialization for logging; $webrtcLogCount WebRTC logs were missed"
            )
          }
          // Set the internal handlers to C++ and SWITCHRTC, like logging and errors handling.
          executeAndLogErrors("nativeInit", LogLevel.Fatal, "init", FILENAME) {
            nativeInit(Thread.currentThread().name, context, level.value)
          }
          // Set initialized
          initialized = true
        }
      }
    }

    /** Restores the default observer and level and destroys the native logging. */
    fun destroy() {
      synchronized(this) {
        if (initialized) {
          // The level is reset while `initialized` is still true, so a level other than Info is
          // pushed to native code before `nativeDestroy` runs. `initialized` is cleared first, so
          // the reset state stands even if `nativeDestroy` throws.
          observer = androidObserver
          level = LogLevel.Info
          webrtcLogCount = 0u
          initialized = false
          executeAndLogErrors("nativeDestroy", LogLevel.Fatal, "destroy", FILENAME) {
            nativeDestroy(Thread.currentThread().name)
          }
        }
      }
    }

    // Forwards the WebRTC logs with the default level until the logging is initialized.
    fun webrtcInit() {
      synchronized(this) {
        if (!initialized) {
          level = LogLevel.Info
        }
      }
    }

    /** The throwable from the command is propagated to the caller */
    fun lambda(name: String?, level: LogLevel, command: () -> Unit, function: String, filename: String): () -> Unit =
      lambda(CallId.NONE, name, level, command, function, filename)

    /**
     * The throwable from the command is propagated to the caller.
     * The call is identified by [id].
     */
    fun lambda(
      id: UUID,
      name: String?,
      level: LogLevel,
      command: () -> Unit,
      function: String,
      filename: String
    ): () -> Unit =
      lambda(CallId(id), name, level, command, function, filename)

    /** The throwable from the command is propagated to the caller */
    internal fun lambda(id: CallId, name: String?, level: LogLevel, command: () -> Unit, function: String, filename: String): () -> Unit =
      { executeAndLogErrors(id, name, level, function, filename, command) }

    /** The throwable from the runnable is propagated to the caller */
    fun runnable(name: String?, command: Runnable, function: String, filename: String): Runnable =
      runnable(CallId.NONE, name, level, command, function, filename)

    /**
     * The throwable from the runnable is propagated to the caller.
     * The call is identified by [id].
     */
    fun runnable(id: UUID, name: String?, level: LogLevel, command: Runnable, function: String, filename: String): Runnable =
      runnable(CallId(id), name, level, command, function, filename)

    /**
     * The throwable from the runnable is propagated to the caller.
     * The call is identified by [id].
     */
    internal fun runnable(id: CallId, name: String?, level: LogLevel, command: Runnable, function: String, filename: String): Runnable =
      Runnable { executeAndLogErrors(id, name, level, function, filename, command) }

    /** Wraps [command] so that its errors are logged and propagated. */
    fun <V> callable(name: String?, level: LogLevel, command: Callable<V>, function: String, filename: String): Callable<V> =
      callable(CallId.NONE, name, level, command, function, filename)

    /**
     * The call is identified by [id].
     * The exception is logged and propagated.
     */
    fun <V> callable(
      id: UUID,
      name: String?,
      level: LogLevel,
      command: Callable<V>,
      function: String,
      filename: String
    ): Callable<V> =
      callable(CallId(id), name, level, command, function, filename)

    /**
     * The call is identified by [id].
     * The exception is logged and propagated.
     */
    internal fun <V> callable(id: CallId, name: String?, level: LogLevel, command: Callable<V>, function: String, filename: String): Callable<V> =
      Callable { callAndLogErrors(id, name, level, function, filename, command) }

    /** The method return the result of the callable to the caller */
    fun <V> callAndLogErrors(level: LogLevel, function: String, filename: String, command: Callable<V>): V =
      callAndLogErrors(CallId.NONE, null, level, function, filename, command)

    /** The method return the result of the callable to the caller */
    fun <V> callAndLogErrors(name: String?, level: LogLevel, function: String, filename: String, command: Callable<V>): V =
      callAndLogErrors(CallId.NONE, name, level, function, filename, command)

    /**
     * The call is identified by [id].
     * The method return the result of the callable to the caller
     */
    fun <V> callAndLogErrors(id: UUID, name: String?, level: LogLevel, function: String, filename: String, command: Callable<V>): V =
      callAndLogErrors(CallId(id), name, level, function, filename, command)

    /** The method return the result of the callable to the caller */
    internal fun <V> callAndLogErrors(id: CallId, name: String?, level: LogLevel, function: String, filename: String, command: Callable<V>): V {
      try {
        return command.call()
      } catch (e: InterruptedException) {
        log(
          id,
          level,
          LogTag.NONE,
          function, filename,
          "Interrupted while executing `${name ?: "command"}`, ${e.stackTraceToString()}"
        )
        throw e
      } catch (e: VirtualMachineError) {
        // VirtualMachineError and ThreadDeath are rethrown without logging.
        throw e
      } catch (e: ThreadDeath) {
        throw e
      } catch (e: ExecutionException) {
        // The cause is logged and thrown instead of the wrapper, so callers see the original
        // exception.
        log(
          id,
          level,
          LogTag.NONE,
          function, filename,
          "Failed while executing `${name ?: "command"}`, ${e.cause!!.stackTraceToString()}"
        )
        throw e.cause!!
      } catch (e: Throwable) {
        log(
          id,
          level,
          LogTag.NONE,
          function, filename,
          "Failed while executing `${name ?: "command"}`, ${e.stackTraceToString()}"
        )
        throw e
      }
    }

    /**
     * Execute a command with the purpose of logging any possible errors that might be thrown.
     * The throwable from the command is propagated to the caller.
     */
    fun executeAndLogErrors(name: String?, level: LogLevel, function: String, filename: String, command: () -> Unit) {
      executeAndLogErrors(CallId.NONE, name, level, function, filename, command)
    }

    /**
     * Execute a command with the purpose of logging any possible errors that might be thrown.
     * The throwable from the command is propagated to the caller.
     */
    fun executeAndLogErrors(id: UUID, name: String?, level: LogLevel, function: String, filename: String, command: () -> Unit) {
      executeAndLogErrors(CallId(id), name, level, function, filename, command)
    }

    /**
     * Execute a command with the purpose of logging any possible errors that might be thrown.
     * The throwable from the command is propagated to the caller.
     */
    internal fun executeAndLogErrors(id: CallId, name: String?, level: LogLevel, function: String, filename: String, command: () -> Unit) {
      try {
        command.invoke()
      } catch (e: InterruptedException) {
        log(
          id,
          level,
          LogTag.NONE,
          function, filename,
          "Interrupted while executing `${name ?: "command"}`, ${e.stackTraceToString()}"
        )
        throw e
      } catch (e: VirtualMachineError) {
        throw e
      } catch (e: ThreadDeath) {
        throw e
      } catch (e: ExecutionException) {
        // The cause is logged and thrown instead of the wrapper, so callers see the original
        // exception.
        log(
          id,
          level,
          LogTag.NONE,
          function, filename,
          "Failed while executing `${name ?: "command"}`, ${e.cause!!.stackTraceToString()}"
        )
        throw e.cause!!
      } catch (e: Throwable) {
        log(
          id,
          level,
          LogTag.NONE,
          function, filename,
          "Failed while executing `${name ?: "command"}`, ${e.stackTraceToString()}"
        )
        throw e
      }
    }

    /**
     * Execute a command with the purpose of logging any possible errors that might be thrown.
     * The throwable from the command is propagated to the caller.
     */
    fun executeAndLogErrors(level: LogLevel, function: String, filename: String, command: () -> Unit) {
      executeAndLogErrors(CallId.NONE, null, level, function, filename, command)
    }

    /**
     * Execute a command with the purpose of logging any possible errors that might be thrown.
     * The throwable from the runnable is propagated to the caller.
     */
    fun executeAndLogErrors(level: LogLevel, function: String, filename: String, command: Runnable) {
      executeAndLogErrors(CallId.NONE, null, level, function, filename, command)
    }

    /**
     * Execute a command with the purpose of logging any possible errors that might be thrown.
     * The throwable from the runnable is propagated to the caller.
     */
    fun executeAndLogErrors(name: String?, level: LogLevel, function: String, filename: String, command: Runnable) {
      executeAndLogErrors(CallId.NONE, name, level, function, filename, command)
    }

    /**
     * Execute a command with the purpose of logging any possible errors that might be thrown.
     * The throwable from the runnable is propagated to the caller.
     */
    fun executeAndLogErrors(id: UUID, name: String?, level: LogLevel, function: String, filename: String, command: Runnable) {
      executeAndLogErrors(CallId(id), name, level, function, filename, command)
    }

    /**
     * Execute a command with the purpose of logging any possible errors that might be thrown.
     * The throwable from the runnable is propagated to the caller.
     */
    internal fun executeAndLogErrors(id: CallId, name: String?, level: LogLevel, function: String, filename: String, command: Runnable) {
      // Runnables have no Interrupted or ExecutionException branch; everything except
      // VirtualMachineError and ThreadDeath is logged as "Failed" and rethrown.
      try {
        command.run()
      } catch (e: VirtualMachineError) {
        throw e
      } catch (e: ThreadDeath) {
        throw e
      } catch (e: Throwable) {
        log(
          id,
          level,
          LogTag.NONE,
          function, filename,
          "Failed while executing `${name ?: "command"}`, ${e.stackTraceToString()}"
        )
        throw e
      }
    }

    /**
     * Execute a command with the purpose of logging any possible errors that might be thrown.
     * The method `ignores' the errors: they are logged but not thrown.
     */
    fun executeIgnoreAndLogErrors(
      id: UUID, name: String?, level: LogLevel, function: String, filename: String, command: Runnable
    ) {
      executeIgnoreAndLogErrors(CallId(id), name, level, function, filename, command)
    }

    /**
     * Execute a command with the purpose of logging any possible errors that might be thrown.
     * The method `ignores' the errors: they are logged but not thrown.
     */
    internal fun executeIgnoreAndLogErrors(
      id: CallId, name: String?, level: LogLevel, function: String, filename: String, command: Runnable
    ) {
      // Only VirtualMachineError and ThreadDeath escape; every other throwable is logged and
      // swallowed.
      try {
        command.run()
      } catch (e: VirtualMachineError) {
        throw e
      } catch (e: ThreadDeath) {
        throw e
      } catch (e: Throwable) {
        log(
          id,
          level,
          LogTag.NONE,
          function, filename,
          "Failed while executing `${name ?: "command"}`, ${e.stackTraceToString()}"
        )
      }
    }

    /** Logs [msg] with the given level and tag. */
    fun log(level: LogLevel, tag: LogTag, function: String, filename: String, msg: String) = log(CallId.NONE, level, tag, function, filename, msg)

    /** Logs [msg] with the given level and tag for the call [id]. */
    fun log(id: UUID, level: LogLevel, tag: LogTag, function: String, filename: String, msg: String) = log(CallId(id), level, tag, function, filename, msg)

    /** Logs [msg] with the given level and tag, adding [tags] after the tag in the header. */
    internal fun log(level: LogLevel, tag: LogTag, function: String, filename: String, msg: String, tags: String) = log(CallId.NONE, level, tag, function, filename, msg, tags)

    /** Logs [msg] for the call [id], adding [tags] after the tag in the header. */
    internal fun log(id: UUID, level: LogLevel, tag: LogTag, function: String, filename: String, msg: String, tags: String) = log(CallId(id), level, tag, function, filename, msg, tags)

    /** Logs [msg] for the call [id], adding [tags] after the tag in the header. */
    internal fun log(
      id: CallId,
      level: LogLevel,
      tag: LogTag,
      function: String,
      filename: String,
      msg: String,
      tags: String = ""
    ) {
      // A message passes when its level compares at or below the current level; Silent blocks
      // every message regardless of how it compares.
      if (level <= Logger.level && Logger.level != LogLevel.Silent) {
        // Replaces an equal but untracked CallId, such as one freshly built from a UUID, with the
        // instance registered by [track], so the elapsed time comes from that instance.
        val trackedId = normalize(id)
        observer.logLine(level, formatHeader(level, tag, trackedId.toString(), trackedId.elapsedTime, function, filename, tags) + msg.trim())
      }
    }

    /** Logs [msg] with the given id and elapsed time in the header. */
    internal fun log(
      id: String,
      elapsedTime: Float,
      level: LogLevel,
      tag: LogTag,
      function: String,
      filename: String,
      msg: String
    ) {
      if (level <= Logger.level && Logger.level != LogLevel.Silent) {
        observer.logLine(
          level,
          formatHeader(level, tag, id, elapsedTime, function, filename) + msg.trim()
        )
      }
    }

    private fun formatHeader(
      logLevel: LogLevel,
      tag: LogTag,
      id: CallId,
      function: String,
      filename: String
    ): String = formatHeader(logLevel, tag, id.toString(), id.elapsedTime, function, filename)

    private fun formatHeader(
      logLevel: LogLevel,
      tag: LogTag,
      id: String,
      elapsedTime: Float,
      function: String,
      filename: String,
      notes: String = ""
    ): String {
      var stack: StackTraceElement
      var stackFunc: String
      var stackFile: String
      var stackLine: String
      val currentThread = Thread.currentThread()
      // Walking the stack costs time, so it is done only for Error and Fatal messages or when the
      // current level is Debug or Trace; otherwise the caller-supplied function and file are used
      // and the line is left empty.
      if (logLevel == LogLevel.Error || logLevel == LogLevel.Fatal || (level == LogLevel.Debug || level == LogLevel.Trace)) {
        val ste = currentThread.stackTrace
        stack = ste[4]
        var i = 4
        // Skip the frames of the logger itself
        while ((stack.getFileName() == FILENAME || stack.className.startsWith(CLASS_NAME)) && ++i < ste.size) {
          stack = ste[i]
        }
        // For WebRTC lines the reported location is moved past the Logging frames to their caller;
        // if that caller is a four-letter wrapper such as `logD` or `logE`, one more frame is
        // skipped so the wrapper's own caller is shown.
        if (tag == LogTag.WEBRTC) {
          // Move to the WebRTC logging frames, then past them
          while (WEBRTC_FILENAME != stack.getFileName() && !stack.className.startsWith(WEBRTC_CLASS_NAME) && ++i < ste.size) {
            stack = ste[i]
          }
          while ((WEBRTC_FILENAME == stack.getFileName() || stack.className.startsWith(WEBRTC_CLASS_NAME)) && ++i < ste.size) {
            stack = ste[i]
          }
          val webrtcMethod = stack.getMethodName()
          if (webrtcMethod != null && i <= ste.size && webrtcMethod.length == 4 && webrtcMethod.startsWith("log") && charArrayOf('V', 'D', 'W', 'E').contains(webrtcMethod[3])) {
            stack = ste[++i]
          }
        }
        stackFunc = function
        stackFile = stack.getFileName() ?: filename
        val funcName = stack.getMethodName()
        if (funcName != null) {
          stackFunc = funcName
          // Strip the suffixes added by the compiler after '-' and '$'
          var iDash: Int
          var iDollar: Int
          // Cuts the name at the first '-' or '$' until neither is left; for example
          // "send-abc12$lambda$1" becomes "send".
          do {
            iDash = stackFunc.indexOf('-')
            if (iDash > 0) {
              stackFunc = stackFunc.substring(0, iDash)
            }
            iDollar = stackFunc.indexOf('$')
            if (iDollar > 0) {
              stackFunc = stackFunc.substring(0, iDollar)
            }
          } while (iDash != -1 || iDollar != -1)
        }
        // Frames with no known line number (zero or negative) leave the line field empty.
        stackLine = if (stack.lineNumber > 0) {
          stack.lineNumber.toString()
        } else {
          ""
        }
      } else {
        stackFunc = function
        stackFile = filename
        stackLine = ""
      }
      val elapsed: String = if (id.isEmpty()) {
        // If this call is not tracked, no time elapsed is shown
        ""
      } else {
        elapsedTime.format(3)
      }
      return "[$id:$elapsed::${currentThread.name}:$tag${if (notes.length > 0) "," else ""}$notes:$stackFunc:$stackFile:$stackLine] "
    }

    // -- Logging --
    /** The callback receives all of the log messages from C++. */
    @Suppress("unused") // Called from native
    @CalledByNative
    @JvmStatic
    private fun nativeLogLine(severity: Int, msg: String) {
      // Native lines go to the observer without the level check or a header; if the observer
      // throws, the error is logged at Error through the same observer and rethrown to the native
      // caller.
      executeAndLogErrors(LogLevel.Error, "nativeLogLine", FILENAME) {
        observer.logLine(LogLevel.fromInt(severity), msg)
      }
    }

    // -- Native methods --
    @JvmStatic
    @Throws(
      IllegalStateException::class,
      ClassNotFoundException::class,
      ClassFormatError::class,
      ClassCircularityError::class,
      ExceptionInInitializerError::class,
      NoSuchMethodError::class,
      NoSuchFieldError::class
    )
    /**
     * Must only be called after the library has been loaded in [init].
     */
    private external fun nativeInit(threadName: String, context: Context, level: Int)

    @JvmStatic
    private external fun nativeDestroy(threadName: String)

    @JvmStatic
    private external fun nativeSetLogLevel(threadName: String, level: Int)

    // -- Tracking of calls ---
    /**
     * Tracks a call to read the [CallId.elapsedTime].
     * The call must be untracked with [untrack].
     */
    internal fun track(id: CallId) {
      // The id is stored as both key and value, so [normalize] returns this exact instance until
      // [untrack] or [untrackAll] removes it.
      ids[id] = id
    }

    /** Untrack a call. */
    internal fun untrack(id: CallId?) {
      // A null id is ignored.
      if (id != null) ids.remove(id)
    }

    /** Untrack all calls from the list. */
    internal fun untrackAll() {
      ids.clear()
    }
  }
}
