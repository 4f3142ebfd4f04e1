package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.calldorado.android.CalldoradoLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * this class is holding all the info we need from the phone state,
 * persisted in the "PhoneState" shared preferences.
 * <p>
 * String      phoneNumber   contains the phone number associated to the call
 * int         phoneState    contains the phone state: either CALL_STATE_OFFHOOK, CALL_STATE_RINGING or CALL_STATE_IDLE
 * Boolean     mIsIncoming   "true" if the call in progress is an incoming call, "false" if it is an outgoing call
 */
public class PhoneStateData {
    public final static String TAG;

    /**
     * Locale.US keeps the logged digits and separators independent of the device locale.
     */
    public final SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    /**
     * Long.MAX_VALUE stands until setPhoneNumber runs on an old API level.
     */
    public long phoneNumberSetTime = Long.MAX_VALUE;
    public boolean mIsMutePressed = false;
    public SharedPreferences mSharedPreferences;
    public boolean mIsIncoming;
    public boolean blocked;
    public int phoneState;
    public String phoneNumber;
    public String formattedNumber;
    public boolean mIsTheLastCallSuccessful;
    public long mLastCallLength;
    public long timeWhenCallWasInitiated;
    public long previousTimeWhenCallWasInitiated;
    public long mTimeAtHangUp;
    public String mLastStateTransition;
    public int intentCounter;

    static {
        TAG = "K7z";
    }

    public PhoneStateData(Context context) {
        CalldoradoLog.d(TAG, "new Phone state ... reading from shared preferences first ...");

        mSharedPreferences = context.getSharedPreferences("PhoneState", Context.MODE_PRIVATE);
        mIsIncoming = mSharedPreferences.getBoolean("mIsIncoming", false);
        // apply() writes asynchronously, but the in-memory value changes at once, so the read on
        // the next line already returns false.
        mSharedPreferences.edit().putBoolean("blocked", false).apply(); // will always initialize blocked as false
        blocked = mSharedPreferences.getBoolean("blocked", false);
        phoneState = mSharedPreferences.getInt("mPhoneState", 0);
        phoneNumber = mSharedPreferences.getString("phoneNumber", "");
        // If no formatted number is stored, this falls back to the raw phone number just read.
        formattedNumber = mSharedPreferences.getString("formattedNumber", phoneNumber);
        mIsTheLastCallSuccessful = mSharedPreferences.getBoolean("mIsTheLastCallSuccessful", false);
        mLastCallLength = mSharedPreferences.getLong("mLastCallLength", 0L);
        timeWhenCallWasInitiated = mSharedPreferences.getLong("mTimeWhenCallWasInitiated", 0L);
        // If no previous time is stored, it equals the current initiation time.
        previousTimeWhenCallWasInitiated = mSharedPreferences.getLong("mPreviousTimeWhenCallWasInitiated", timeWhenCallWasInitiated);
        // The defaults are the field initial values: false here and 0 for the hang-up time.
        mIsMutePressed = mSharedPreferences.getBoolean("isMutePressed", mIsMutePressed);
        mTimeAtHangUp = mSharedPreferences.getLong("timeAtHangup", mTimeAtHangUp);
        mLastStateTransition = mSharedPreferences.getString("lastStateTransition", "android.intent.action.PHONE_STATE");
        intentCounter = mSharedPreferences.getInt("intentCounter", 0);


    }

    /*Getters and setters*/
    public final int getPhoneState() {
        return phoneState;
    }

    public final boolean isBlocked() {
        return blocked;
    }


    public final int getIntentCounter() {
        return intentCounter;
    }


    /**
     * telling if the call in progress is completed or not
     *
     * @return {@link PhoneStateData#mIsTheLastCallSuccessful}
     */
    public final synchronized boolean isCurrentCallCompleted() {
        CalldoradoLog.d(TAG, "get isCurrentCallCompleted() request at " +
                mTimeFormat.format(new Date()));

        CalldoradoLog.d(TAG, "returning call length at " + mTimeFormat.format(new Date()));
        return mIsTheLastCallSuccessful;
    }

    /**
     * function allowing to set whether the call is blocked
     *
     * @param blocked boolean
     */
    public final void setBlocked(boolean blocked) {
        CalldoradoLog.d(TAG, "setBlocked()" +
                "   blocked = " + blocked);
        this.blocked = blocked;
        saveToPreferences("blocked", blocked);
    }

    public final String getLastStateTransition() {
        return mLastStateTransition;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final long getPreviousTimeWhenCallWasInitiated() {
        return previousTimeWhenCallWasInitiated;
    }



    public final String getFormattedNumber() {
        return formattedNumber;
    }

    /**
     * setting the state of the last call as completed or not
     *
     *  parameter mIsTheLastCallSuccessful as boolean
     */
    public final synchronized void setLastCallSuccessful(boolean Completed) {
        // This is synchronized with isCurrentCallCompleted, so a read never runs while this write
        // is in progress.
        mIsTheLastCallSuccessful = Completed;
        saveToPreferences("mIsTheLastCallSuccessful", Completed);
    }

    public final long getTimeWhenCallWasInitiated() {
        return timeWhenCallWasInitiated;
    }

    @Override
    public String toString() {
        return "PhoneStateData{" +
                "phoneNumber=" + phoneNumber +
                ", formattedNumber = " + formattedNumber +
                ", incomingCall=" + mIsIncoming +
                ", phoneState=" + (phoneState == TelephonyManager.CALL_STATE_OFFHOOK ? "offhook" : (phoneState == TelephonyManager.CALL_STATE_RINGING ? "ringing" : phoneState == TelephonyManager.CALL_STATE_IDLE ? "idle" : "unknown")) +
                ", timeWhenPreviousCallWasInitiated=" + mTimeFormat.format(previousTimeWhenCallWasInitiated) +
                ", timeWhenCallWasInitiated=" + mTimeFormat.format(timeWhenCallWasInitiated) +
                ", currentCallLength=" + mLastCallLength +
                ", isCurrentCallCompleted=" + mIsTheLastCallSuccessful +
                '}';
    }

    /**
     * function allowing to know if mute button was pressed or not
     *
     * @return {@link PhoneStateData#mIsMutePressed}
     */
    public final boolean isMutePressed() {
        return mIsMutePressed;
    }

    /**
     * setting the last call length
     *
     *  parameter the call length as long
     */
    public final void setLastCallLength(long length) {
        mLastCallLength = length;
        saveToPreferences("mLastCallLength", length);
    }

    public final void setMutePressed(boolean mutePressed) {
        mIsMutePressed = mutePressed;
        saveToPreferences("isMutePressed", mutePressed);
    }

    public final void setLastStateTransition(String lastStateTransition) {
        mLastStateTransition = lastStateTransition;
        saveToPreferences("lastStateTransition", lastStateTransition);

    }

    public final boolean isIncomingCall() {
        return mIsIncoming;
    }

    public final void setIncomingCall(boolean incomingCall) {
        mIsIncoming = incomingCall;
        saveToPreferences("mIsIncoming", incomingCall);
    }

    public final void setFormattedNumber(String number) {
        CalldoradoLog.d(TAG, "setFormattedNumber()     fNumber = " + number);

        // A null or empty number falls back to the current phoneNumber, so the result depends on
        // whether setPhoneNumber ran first.
        if (number != null && !number.isEmpty()) {
            formattedNumber = number;
        } else {
            formattedNumber = phoneNumber;
        }

        saveToPreferences("formattedNumber", formattedNumber);
    }


    /**
     * getting the last call length
     *
     * @return return the length of the last call
     */
    public final synchronized long getLastCallLength() {
        CalldoradoLog.d(TAG, "get call length request at " + mTimeFormat.format(new Date()));
        CalldoradoLog.d(TAG, "returning call completed at " + mTimeFormat.format(new Date()));
        return mLastCallLength;
    }

    public final void setPhoneNumber(String number) {
        CalldoradoLog.d(TAG, "setPhoneNumber()    number = " + number);
        // Null is stored as an empty string, so phoneNumber set through here is never null.
        if (number == null) {
            number = "";
        }

        // The set time is recorded only on API level 19 and below. On newer versions
        // phoneNumberSetTime keeps its initial Long.MAX_VALUE.
        if (Build.VERSION.SDK_INT <= 19) {
            phoneNumberSetTime = System.currentTimeMillis();
        }
        phoneNumber = number;


        saveToPreferences("phoneNumber", phoneNumber);
    }

    public final void setPhoneState(int phoneStateVal) {
        phoneState = phoneStateVal;
        saveToPreferences("mPhoneState", phoneStateVal);
    }

    public final void setIntentCounter(int intentCounter) {
        this.intentCounter = intentCounter;
        saveToPreferences("intentCounter", intentCounter);
    }

    public final void setTimeWhenCallWasInitiated(long time) {
        // The old initiation time must be shifted into previousTimeWhenCallWasInitiated before it
        // is overwritten. For example, calls started at 1000 and then 5000 leave previous = 1000
        // and current = 5000.
        previousTimeWhenCallWasInitiated = timeWhenCallWasInitiated;
        timeWhenCallWasInitiated = time;
        saveToPreferences("mTimeWhenCallWasInitiated", time);
        saveToPreferences("mPreviousTimeWhenCallWasInitiated", previousTimeWhenCallWasInitiated);
    }

    public final boolean isHangupTimeoutExceeded(long currentTime, long timeoutms) {
        // The comparison is strictly greater. With mTimeAtHangUp = 10000 and a timeout of 3000, a
        // currentTime of 13000 gives false and 13001 gives true. If mTimeAtHangUp is still 0, any
        // currentTime above timeoutms counts as exceeded.
        return currentTime - mTimeAtHangUp > timeoutms;
    }

    public final void setTimeAtHangup(long time) {
        // This updates only the in-memory field; the constructor reads the "timeAtHangup" key.
        mTimeAtHangUp = time;
    }

    /**
     * Each call makes its own edit and commits it synchronously, blocking until the value is
     * written. A null value or an unlisted type matches no branch, so only an empty commit
     * happens.
     */
    private void saveToPreferences(String key, Object value) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();

        if (value instanceof Integer) {
            edit.putInt(key, (int) value);
        } else if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (boolean) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (long)value);

        } else if (value instanceof Float) {
            edit.putFloat(key, (float) value);
        }
        edit.commit();
    }
}
