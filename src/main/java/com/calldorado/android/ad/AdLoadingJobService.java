/*
 * Runs the ad cache fill as a scheduled job: start schedules it under job id 3, and when the
 * system starts the job, onStartJob fills the cache on the spot.
 */
package com.calldorado.android.ad;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import com.calldorado.android.CalldoradoJobSchedulerService;

/**
 * AdLoadingService's work as a job, for API 23 and up.
 */
public class AdLoadingJobService extends JobService {
    public static final int JOB_ID = 3;

    public static void start(Context context, String from) {
        CalldoradoJobSchedulerService.schedule(context, JOB_ID, AdLoadingJobService.class);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        AdLoadingService.loadAds(this);
        // False tells the system the work is already done, since loadAds finished during this
        // call.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
