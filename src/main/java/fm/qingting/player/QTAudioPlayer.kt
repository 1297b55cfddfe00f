/*
 * Wraps a Spectra playback engine in a state machine that turns load progress, errors, buffer
 * status and the caller's play intent into one play state and one progress value, both reported to
 * listeners on the main thread. Public calls take the player's lock, record what the caller wants,
 * and start loading or seeking on the shared IO executor. When a load or seek completes,
 * notifyLoadDone replays the pending seek, play or pause. Every flag setter recomputes the play
 * state through checkPlayState, and a background loop polls the engine's position once a second
 * until release.
 */
package fm.qingting.player

import fm.qingting.common.exception.ErrorUtil
import fm.qingting.common.thread.SharedExecutors
import fm.qingting.common.thread.mainThreadHandler
import fm.qingting.common.util.Listenable
import rui.lin.spectra.Spectra
import java.util.Timer

class QTAudioPlayer {
    /**
     * Guarded by its own monitor; dispatch copies the list under that lock, so listeners can be
     * added or removed while callbacks run.
     */
    private val listenable = Listenable<PlayStateListener>()

    internal var spectra: Spectra=Spectra()
    // 0: loading, 2: seeking, 16: not loaded, 17: loaded; the high nibble tells whether loading has finished
    private var loadState: Int=0
    /**
     * Set by a failed seek and cleared at the start of each play or seek; it only counts once
     * loading has finished.
     */
    private var errorState:Boolean=false
    internal var intentToPlay :Boolean=false
        private set
    /**
     * When true after loading finished and with no error, the play state stays at buffering (0)
     * instead of playing.
     */
    private var bufferEmpty:Boolean=false
    // -1: not set yet, 0: buffering, 1: playing, 2: paused, 3: error
    var currentState:Int=-1
        @Synchronized
        get() = field
        /**
         * Repeated values are dropped, so listeners hear only changes; the posted callback gets
         * the captured value, not whatever the field holds when it runs.
         */
        internal set(state) {
            if (state == field) {
                return
            }
            field = state
            mainThreadHandler.post {
                val listeners: List<PlayStateListener>
                synchronized(listenable) {
                    listeners = ArrayList(listenable.listenerList)
                }
                for (listener in listeners) {
                    listener.onPlayStateChange(state)
                }
            }
        }
    /**
     * Milliseconds, written by the polling loop and by seek.
     */
    var currentProgress:Int=0
        @Synchronized
        get() = field
        private set(value) {
            if (value == field) {
                return
            }
            field = value
            mainThreadHandler.post {
                val listeners: List<PlayStateListener>
                synchronized(listenable) {
                    listeners = ArrayList(listenable.listenerList)
                }

                for (listener in listeners) {
                    listener.onPlayProgressChange(value)
                }
            }
        }

    internal var urls :List<String>?=null
    internal var intentToSeek:Boolean=false
    /**
     * A seek requested before loading finished is kept here and replayed by notifyLoadDone.
     */
    private var seekTarget:Int=0
    /**
     * Volatile so the polling loop sees release without taking the lock; the loop may still make
     * one more pass.
     */
    @Volatile
    private var released:Boolean=false

    /**
     * Daemon timer, so it does not keep the process alive; cancelled in release.
     */
    internal val timer: Timer = Timer(true)


    init {
        SharedExecutors.IO_EXECUTOR.execute {
            while (!released) {
                synchronized(this@QTAudioPlayer) {
                    // Skipped while a seek is pending or running, so polling does not overwrite
                    // the target seek already published. The engine reports whole seconds: 42
                    // becomes 42000 ms.
                    if (!intentToSeek && loadState != 2) {
                        val position = spectra.queryPosition()
                        currentProgress = position * 1000
                    }
                }
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

            }
        }
    }


    private fun loadUrls() {
        // setSource(null) reaches this throw after the new engine is already installed.
        if (urls == null) {
            throw IllegalStateException("No url has been set.")
        }
        setLoadState(0)
        SharedExecutors.IO_EXECUTOR.execute(LoadUrlsTask(this))
    }
    ///设置加载状态
    internal fun setLoadState(loadState: Int) {
        this.loadState = loadState
        checkPlayState()
    }

    internal fun setErrorState(errorState: Boolean) {
        this.errorState = errorState
        checkPlayState()

    }

    internal fun setBufferEmpty(bufferEmpty: Boolean) {
        this.bufferEmpty = bufferEmpty
        checkPlayState()

    }

    internal fun setIntentToPlay(intentToPlay: Boolean) {
        this.intentToPlay = intentToPlay
        checkPlayState()
    }

    private fun checkPlayState(){
        // Only the high nibble of loadState matters. States 0 and 2 give 0x00, so a wanted play
        // shows buffering (0). States 16 and 17 give 0x10: an error gives 3, otherwise a non-empty
        // buffer gives playing (1), else buffering (0). Without play intent the result is paused
        // (2). Example: loadState 17, no error, buffer not empty, intent true gives 1.
        var playState = 0
        if (intentToPlay) {
            when (loadState and 0xf0){
                0 ->{
                }
                16 ->{
                    if (errorState) {
                        playState = 3
                    } else if (!bufferEmpty) {
                        playState = 1
                    }
                }
                else ->{
                    throw IllegalArgumentException("Unknown state.")
                }
            }
        } else {
            playState = 2
        }
        currentState = playState
    }

    @Synchronized
    fun setSource( sourceUrls :List<String>?) {
        urls = sourceUrls
        setIntentToPlay(false)
        intentToSeek = false
        // The old engine goes to SetSourceTask on the IO executor. A running seek task compares
        // against the spectra field, so it ignores results from the replaced engine.
        val old = spectra
        SharedExecutors.IO_EXECUTOR.execute(SetSourceTask(old))
        spectra = Spectra()
        spectra?.addEventListener(SetSourceListener(this))
        loadUrls()
    }

    @Synchronized
    fun play() {
        setErrorState(false)
        // While loading or seeking, only the intent is recorded, and notifyLoadDone acts on it
        // later. In the not-loaded state the urls are loaded again.
        when (loadState) {
            0, 2 -> setIntentToPlay(true)
            16 -> {
                setIntentToPlay(true)
                loadUrls()
            }
            17 -> {
                setIntentToPlay(true)
                // A paused engine resumes; any other engine state starts playback with play.
                if (spectra.queryState() == Spectra.State.PAUSED) {
                    spectra.resume()
                } else {
                    spectra.play()
                }
            }
            else -> ErrorUtil.throwInDebugMode(IllegalArgumentException("Unknown state."))
        }

    }

    @Synchronized
    fun pause() {
        if (loadState == 17) {
            setIntentToPlay(false)
            // Live streams are stopped rather than paused.
            if (spectra.isLiveStream) {
                spectra.stop()
            } else {
                spectra.pause()
            }
        } else {
            setIntentToPlay(false)
        }
    }

    @Synchronized
    fun seek(positionMs: Int) {
        setErrorState(false)
        when (loadState) {
            0, 2 -> {
                intentToSeek = true
                seekTarget = positionMs
            }
            16 -> {
                loadUrls()
                intentToSeek = true
                seekTarget = positionMs
            }
            17 -> {
                // Marking the player as seeking makes checkPlayState report buffering and stops
                // the poller. The engine call runs on the IO thread without the lock, and
                // positions are cut to seconds: 90500 ms seeks to 90.
                setLoadState(2)
                SharedExecutors.IO_EXECUTOR.execute {
                    var old: Spectra
                    synchronized(this@QTAudioPlayer) {
                        old = spectra
                    }
                    val r = old.seek(positionMs / 1000)
                    synchronized(this@QTAudioPlayer) {
                        // If setSource replaced the engine meanwhile, the result is ignored.
                        // Success marks the player loaded and lets notifyLoadDone restore play or
                        // pause. Failure marks it not loaded with an error, so the next play or
                        // seek reloads.
                        if (old == spectra) {
                            if (r) {
                                setLoadState(17)
                                notifyLoadDone()
                            } else {
                                setLoadState(16)
                                setErrorState(true)
                            }
                        }
                    }
                }
            }
        }
        // Published at once in every load state, so listeners see the target before the engine
        // reaches it.
        currentProgress = positionMs
    }

    @Synchronized
    fun release(){
        // Ends the polling loop at its next check.
        released=true
        spectra.release()
        timer.cancel()
    }

    fun addListener(listener: PlayStateListener?) {
        listenable.addListener(listener)
    }

    fun removeListener(listener: PlayStateListener?) {
        listenable.removeListener(listener)
    }

    fun removeAllListeners() {
        listenable.removeAllListeners()
    }

    internal fun notifyLoadDone() {
        // The flag is cleared before calling seek, so that seek's own completion falls through to
        // play or pause instead of seeking again.
        if (intentToSeek) {
            intentToSeek = false
            seek(seekTarget)
        } else if (intentToPlay) {
            play()
        } else {
            pause()
        }
    }


}
