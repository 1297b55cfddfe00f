/*
 * Sends SDK messages to Android logcat (info) or to a java.util.logging logger (errors), formatted
 * as "<tag> msg ". Both are dropped unless enabled is true.
 */
package fm.qingting.qtsdk.play.utils

import android.annotation.SuppressLint
import android.os.Environment
import android.util.Log
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

@SuppressLint  ("SimpleDateFormat")
object Trace {

    private val externalPath = Environment.getExternalStorageDirectory().absolutePath

    // Nothing is logged unless this is set
    private var enabled: Boolean = false

    // Obtained in init under tagName, which is "Trace".
    private var logger: Logger

    private var tagName: String = Trace::class.java.simpleName

    private var dayFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")

    private var timeFormat: DateFormat = SimpleDateFormat("yyyyMMdd HH:mm:ss")

    private var traceDir: String = externalPath + "/trace/"

    init {
        this.logger = Logger.getLogger(tagName)
    }

    // The throwable goes on the LogRecord so the logger's handlers receive it with the message.
    private fun log(level: Level, tag: String, msg: String?, e: Throwable?) {
        val record = LogRecord(level, formatMessage(tag, msg))
        record.thrown = e
        if (enabled) {
            logger.log(record)
        }
    }

    // Null parts print as "null": tag "Play", msg null gives "<Play> null ".
    private fun formatMessage(tag: String?, msg: String?): String {
        return "<" + tag + "> " + msg + " "
    }

    fun info(tag: String, msg: String?) {
        if (enabled) {
            Log.i(tagName, formatMessage(tag, msg))
        }
    }

    fun errorWithCause(tag: String, msg: String, tr: Throwable) {
        log(Level.SEVERE, tag, msg, tr)
    }

    // Empty tag and message give the text "<> ", so only the throwable carries detail.
    fun error(e: Throwable?) {
        log(Level.SEVERE, "", "", e)
    }
}
