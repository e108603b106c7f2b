/*
 * Runs a scheduled push job off the main thread. onStartJob rebuilds PushExtras from the job's
 * extras and starts a thread running IncomingPushRunnable, and that thread reports completion
 * through jobFinished. The jobRunning and stopRequested flags are checked under the service's
 * monitor, so the worker and onStopJob do not both finish the job.
 */
package com.solrarel.plush.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;

import plush.log.PlushLog;
import app.push.model.PushExtras;

public class IncomingPushJobService extends JobService
{
    protected volatile boolean jobRunning = false;
    protected volatile boolean stopRequested = false;

    /**
     * Exceptions from the push work are logged so the job still finishes. Once onStopJob has run,
     * the thread skips jobFinished and leaves the outcome to onStopJob.
     */
    protected Thread createJobThread(final Runnable runnable, final JobParameters jobParameters)
    {
        return new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    runnable.run();
                }
                catch (Exception e)
                {
                    PlushLog.logWarning("PushJob", e);
                }

                // This is the same lock as the synchronized onStopJob, so the flag check and
                // jobFinished cannot interleave with a stop.
                synchronized (IncomingPushJobService.this)
                {
                    if (!stopRequested)
                    {
                        jobRunning = false;
                        jobFinished(jobParameters, false);
                    }
                }
            }
        });
    }

    /**
     * Returning true tells JobScheduler that work continues on the thread; empty extras return
     * false, which ends the job at once.
     */
    @Override
    public boolean onStartJob(JobParameters params)
    {
        Bundle safeBundle = new Bundle();
        safeBundle.putAll(params.getExtras());
        boolean started = false;

        if (!safeBundle.isEmpty())
        {
            PushExtras push = PushExtras.Companion.newInstance(safeBundle);
            Runnable runnable = createPushRunnable(push);
            Thread jobThread = createJobThread(runnable, params);
            jobRunning = true;
            jobThread.start();
            started = true;
        }
        else
        {
            PlushLog.logWarning("PushJob", "Cannot process push, push extra is null!");
        }

        return started;
    }

    @Override
    public synchronized boolean onStopJob(JobParameters params)
    {
        PlushLog.logDebug("PushJob", "Job cancelled before being completed.");
        stopRequested = true;
        // Asks for a reschedule only while the worker has not finished, so a job stopped partway
        // through is retried.
        boolean shouldReschedule = jobRunning;
        jobFinished(params, shouldReschedule);
        return shouldReschedule;
    }

    protected Runnable createPushRunnable(PushExtras push)
    {
        return new IncomingPushRunnable(this, push);
    }
}
