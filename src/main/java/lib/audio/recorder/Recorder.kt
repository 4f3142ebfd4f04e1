package lib.audio.recorder

/**
 * Records audio into a file.
 */
interface Recorder {
    val isRecording: Boolean

    /** Milliseconds since the start, 0 before it. */
    val duration: Long

    /** The audio session of the recording, 0 when the encoder has none. */
    val audioSessionId: Int

    @Throws(Exception::class)
    fun start()

    fun stop()
}
