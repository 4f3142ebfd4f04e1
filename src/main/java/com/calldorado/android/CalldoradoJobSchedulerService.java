package com.calldorado.android;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import core.UpgradeRunner;

/**
 * The SDK's scheduled work on API 26+. Job 2 is the upgrade after a client update.
 */
public class CalldoradoJobSchedulerService extends JobService {
    public static final String TAG = "CalldoradoJobSchedulerService";

    public static void scheduleJob(Context context, int jobId) {
        schedule(context, jobId, CalldoradoJobSchedulerService.class);
    }

    /** Runs the job service's job as soon as it can. */
    public static void schedule(Context context, int jobId, Class<? extends JobService> service) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, service)).setOverrideDeadline(0).build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        if (params.getJobId() == 2) new UpgradeRunner(this, TAG, params);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
