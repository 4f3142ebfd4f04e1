package core;

import android.app.job.JobParameters;
import android.content.Context;

import com.calldorado.android.CalldoradoLog;
import com.calldorado.util.UpgradeHelper;

/**
 * The upgrade work after a client update: bumps the client state and sends the update config
 * command. Runs as it is made, from the job scheduler (with its job) or directly (job null).
 */
public class UpgradeRunner {
    public final JobParameters job;

    public UpgradeRunner(Context context, String from, JobParameters job) {
        this.job = job;
        CalldoradoLog.debug("UpgradeRunner", "upgrade from " + from);
        UpgradeHelper.scheduleUpgrade(context);
    }
}
