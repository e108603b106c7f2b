package olx.com.autosposting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import olx.com.autosposting.presentation.AutosBookingActivity;
import olx.com.autosposting.utility.AutoPostingNotificationWorker;

/** Leaving the sell-instantly flow with an unbooked draft queues a reminder that later shows a notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AutosTestApp.class)
public class DraftReminderTest {

    @Test
    public void leavingWithADraftQueuesTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the library's own manifest provider does when the process starts.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
        AutosTestApp.server();

        ActivityController<AutosBookingActivity> flow = Robolectric.buildActivity(AutosBookingActivity.class,
                new Intent(app, AutosBookingActivity.class)).setup();
        ConsentTest.await(() -> app.getSharedPreferences("autos_posting_shared_pref", Context.MODE_PRIVATE)
                .getAll().toString().contains("sellLaterDraft"));
        flow.pause().stop().destroy();

        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("223344").get(5, TimeUnit.SECONDS);
        assertEquals(1, queued.size());
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(app).getWorkDatabase()
                .workSpecDao().getWorkSpec(queued.get(0).getId().toString())).get();
        assertEquals(AutoPostingNotificationWorker.class.getName(), spec.workerClassName);
        assertTrue(String.valueOf(spec.initialDelay), spec.initialDelay > TimeUnit.HOURS.toMillis(2));

        ListenableWorker.Result result = new AutoPostingNotificationWorker(app, new WorkerParameters(queued.get(0).getId(),
                spec.input, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null))
                .doWork();
        assertTrue(result instanceof ListenableWorker.Result.Success);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your car is waiting", shadowOf(shown.get(0)).getContentTitle().toString());
    }
}
