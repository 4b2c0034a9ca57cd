package example.test.phong.core.bgTask;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * From API 24 the grid learns of new camera pictures through this job (id 1000): a change under
 * MediaStore's images sends the local "action_image_change" broadcast, as MediaChangeReceiver does
 * before API 24. A content-triggered job runs once, so it schedules itself again.
 */
public class CameraJobService extends JobService {
    public static final int JOB_ID = 1000;

    public static void scheduleJob(Context context) {
        // Scheduling again with the same id replaces the pending job, so the rescheduling in
        // onStartJob never stacks copies.
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, CameraJobService.class))
                .addTriggerContentUri(new JobInfo.TriggerContentUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS))
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("action_image_change"));
        scheduleJob(this);
        // Returning false means the work ended in this call, so the job is finished at once.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means there is no need to reschedule a stopped run.
        return false;
    }
}
