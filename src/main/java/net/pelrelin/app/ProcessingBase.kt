package net.pelrelin.app

import android.app.Service
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import lib.audio.helper.session.AudioHelper
import lib.audio.recorder.AutoStopRunnable
import lib.audio.recorder.ProcessingLifecycle
import lib.audio.recorder.Recorder
import lib.audio.recorder.RecorderFactory
import net.pelrelin.app.RecorderBase.RecorderException

/**
 * Base processing class
 */
abstract class ProcessingBase : ProcessingLifecycle {
    /**
     * True once the recorder has been started
     */
    var started = false

    var audioFormat: AudioFormat? = null
    var outputFormat = 0
    var lowBitDepth = false
    var audioEncodingBitRate = 0
    var forcedStart = false
    var recorder: Recorder? = null
    var audioChannels = 0
    var samplingRate = 0
    var phoneNumber = ""
    var typeCall = -1
    var audioSource = -1
    var filePath = ""
    var maxDurationMillis: Long = -1
    private val startHandler = Handler(Looper.getMainLooper())
    abstract val timeoutSeconds: Int

    /**
     * Handles the start arguments.
     * @param bundle start arguments
     */
    override fun start(bundle: Bundle) {
        // The forced flag is read first so startFromBundle can skip the canRecord check and start
        // with a zero delay.
        forcedStart = bundle.getBoolean(IntentKeys.forcedStartKey, false)
        startFromBundle(bundle)
    }

    override fun  onCreate() {
    }

    override fun  onDestroy() {
        release()
    }

    /**
     * Start with checks
     * @param bundle bundle
     */
    open fun startFromBundle(bundle: Bundle): Int {
        readIntent(bundle)
        // readIntent has reported blank input; nothing is started for it.
        if (filePath.isBlank() || phoneNumber.isBlank()) {
            return Service.START_NOT_STICKY
        }

        if (forcedStart) {
            startWithTimeout(0)
        } else {
            // A refusal reports a not-started state and returns START_NOT_STICKY, so the system
            // does not restart the service for this request.
            if (!canRecord()) {
                notifyRecordingState(false)
                return Service.START_NOT_STICKY
            }
            val timeout = timeoutSeconds
            // The delay is given in milliseconds, so 5 seconds becomes 5000.
            startWithTimeout(timeout * 1000)
        }
        // START_REDELIVER_INTENT makes a restarted service receive the same bundle again.
        return Service.START_REDELIVER_INTENT
    }

    /**
     * Read service intent
     * @param bundle bundle
     */
    open fun readIntent(bundle: Bundle) {
        filePath = bundle.getString(IntentKeys.filePathKey, "")
        phoneNumber = bundle.getString(IntentKeys.phoneNumberKey, "")

        // A blank path or number stops reading here, so typeCall and maxDurationMillis keep their
        // earlier values.
        if (filePath.isBlank() || phoneNumber.isBlank()) {
           onInvalidInput()
            return
        }

        typeCall = bundle.getInt(IntentKeys.typeCallKey, -1)
        val maxAudioDurationIntent =
            bundle.getInt(IntentKeys.maxAudioDurationKey, -1)
        // Minutes become milliseconds, so 2 becomes 120000, and -1 stays -1 for no limit. The
        // product is an Int, so more than 35791 minutes overflows before widening.
        maxDurationMillis = if (maxAudioDurationIntent == -1) {
            -1
        } else {
            (maxAudioDurationIntent * 60 * 1000).toLong()
        }
    }

    /**
     * Override if you need to do something before record start
     */
    open fun onBeforeStart() {
    }

    open fun notifyRecordingState(_started: Boolean) {
    }

    /**
     * Start recording
     * @param timeout requested start delay in milliseconds
     */
    open fun startWithTimeout(timeout: Int) {
        onBeforeStart()
        // The recorder starts on the main thread once the delay has passed. Only these two
        // exception types go to their hooks and then onInvalidInput.
        startHandler.postDelayed({
            try {
                startRecorder()
            } catch (e: RecorderException) {
                e.printStackTrace()
               onRecorderError(e)
                onInvalidInput()
            } catch (e: ProcessingException) {
                e.printStackTrace()
                onProcessingError(e)
               onInvalidInput()
            }
        }, timeout.toLong())
    }

    open fun onRecorderError(e: RecorderException) {
    }
    open fun onProcessingError(e: ProcessingException) {
    }

    /**
     * On recording process started callback
     */
    open fun onRecordingStarted() {
        scheduleAutoStop()
    }

    open fun onStopRecordError() {
        Log.e(TAG, "Error in onStopRecord")
    }

    /**
     * Start recording process
     * @throws Exception
     */
    @Throws(Exception::class)
    fun startRecorder() {
        var configredWithBluetooth = false
        val audioHelper = AudioHelper.getInstance()
        // The output path and the configuration come first because the factory below reads
        // filePath, samplingRate and audioSource.
        createOutputPath()
        configureRecorder()

        // Only WAV creates a recorder here. For null, recorder!! below depends on a recorder set
        // earlier.
        when (audioFormat) {
            AudioFormat.WAV -> {
                var bits = 16
                if (lowBitDepth) {
                    bits = 12
                }
                recorder = RecorderFactory.create(audioSource, samplingRate, bits, 2, filePath)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    audioHelper.setAudioSessionId(recorder!!.audioSessionId)
                    // This flag limits commit to the case where the session id was passed to the
                    // helper.
                    configredWithBluetooth = true
                }
            }
            else -> {}
        }
        recorder!!.start()
        // started becomes true only after start() returns without throwing.
        started = true
        onRecordingStarted()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && configredWithBluetooth) {
            audioHelper.commit()
        }
    }

    /**
     * Start auto stop runnable
     */
    private fun scheduleAutoStop() {
        // With no limit, no auto stop is posted.
        if (maxDurationMillis == -1.toLong()) {
            return
        }
        // The runnable runs on the main thread after the fixed AUTO_STOP_MSEC.
        Handler(Looper.getMainLooper()).postDelayed(AutoStopRunnable(this), AUTO_STOP_MSEC)
    }

    /**
     * Called when the start arguments are invalid or the recorder fails to start
     */
    abstract fun onInvalidInput()

    /**
     * Can allow to start recording
     * @return allowed/denied
     */
    abstract fun canRecord(): Boolean

    /**
     * Override if you need configure your recorder
     */
    abstract fun configureRecorder()

    @Throws(ProcessingException::class)
    abstract fun createOutputPath():String
    abstract fun resetRecorder()

    /**
     * Stop recorder
     */
    open fun release() {
        // A start still waiting for its delay is dropped.
        startHandler.removeCallbacksAndMessages(null)
        stopRecorder()
    }

    /**
     * Stop recorder
     */
    fun stopRecorder() {
        Log.e(TAG, "Error in stopRecorder")

        // When start never created a recorder, there is nothing to stop.
        if (recorder == null) {
            return
        }
        if (recorder!!.isRecording) {
            recorder!!.stop()
            onStopRecordError()
        }
    }

    class ProcessingException : Exception()

    /**
     * Audio format
     */
    enum class AudioFormat {
        WAV
    }

    internal object IntentKeys {
        val phoneNumberKey = "PHONE_NUMBER"
        val filePathKey = "FILE_PATH"
        val typeCallKey = "TYPE_CALL"
        val maxAudioDurationKey = "MAX_AUDIO_DURATION"
        val forcedStartKey = "FORCED_START"
    }

    internal object Direction {
        val inValue = 1
        val OUT = 2
    }

    companion object {

        private const val TAG = "ProcessingBase"

        /**
         * Auto stop time
         */
        protected const val AUTO_STOP_MSEC = (1000 * 30).toLong()

    }
}
