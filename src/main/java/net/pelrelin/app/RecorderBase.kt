package net.pelrelin.app

import lib.audio.recorder.Recorder

abstract class RecorderBase : Recorder {
    var state = RecorderState.STOP
    /**
     * -1 marks "not started", and duration reports 0 in that case.
     */
    var startTime: Long = -1
    override val isRecording: Boolean
        get() = state == RecorderState.RECORD

    override val duration: Long
        get() = if (startTime == (-1).toLong()) 0 else System.currentTimeMillis() - startTime

    internal object RecorderCodes {
        val firstCode = 1
        val secondCode = 2
        val thirdCode = 3
    }

    /**
     * Both constructors store the numeric error code together with the message.
     */
    class RecorderException : Exception {
        val errorCode: Int

        constructor(message: String, errCode: Int) : super(message) {
            errorCode = errCode
        }

        constructor(message: String, cause: Throwable, errCode: Int) : super(message, cause) {
            errorCode = errCode
        }
    }

    enum class RecorderState {
        RECORD, PAUSE, STOP
    }
}
