/*
 * Coordinates one app-wide chat session. getOrCreate builds a single shared instance. bindService
 * registers it for foreground changes, schedules a daily conversation-cleanup worker and starts
 * the startup fetch. onStartupCompleted then asks the connection to come up when the app is
 * visible or background sync is allowed. getConnection and getSyncStrategy hand out placeholder
 * objects until their conditions hold, then swap in real ones under the instance lock. logout
 * clears startupCompleted, the connection and the sync strategy, so getConnection returns a
 * placeholder until startup completes again; the instance itself survives logout.
 */
package com.solrarel.ragnarok.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.solrarel.ragnarok.chat.model.ChatSettings;
import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.di.AppComponent;
import com.solrarel.ragnarok.di.ChatRepository;
import com.solrarel.ragnarok.di.ChatRepositoryImpl;
import com.solrarel.ragnarok.di.EmptyChatRepository;
import com.solrarel.ragnarok.service.interactor.NullServiceInteractor;
import com.solrarel.ragnarok.service.interactor.ServiceInteractor;
import com.solrarel.ragnarok.service.interactor.ServiceInteractorImpl;
import com.solrarel.ragnarok.chat.xmpp.ChatLog;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;
import com.solrarel.ragnarok.chatprogress.helpers.ForegroundTracker;
import com.solrarel.ragnarok.core.entities.ConversationTagPriority;
import com.solrarel.ragnarok.core.entities.Features;
import com.solrarel.ragnarok.core.network.responses.UserPreferences;
import com.solrarel.ragnarok.core.services.ClosingService;
import com.solrarel.ragnarok.core.services.StartupManager;
import com.solrarel.ragnarok.core.workmanager.DeleteConversationWorker;

import io.reactivex.Flowable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ChatHelper implements ForegroundTracker.ForegroundListener {

    /**
     * Guards only the first creation in getOrCreate; volatile on instance lets the unlocked null
     * check see a fully built object.
     */
    private static final Object lock = new Object();
    private static volatile ChatHelper instance;
    private ChatHost host;
    private Context context;
    private ServiceInteractor connection;
    private AppComponent repository;
    /**
     * Gates both the creation of a real interactor in getConnection and the connect attempt; set
     * by onStartupCompleted, cleared by logout.
     */
    private boolean startupCompleted = false;
    private ChatRepository syncStrategy = null;

    /**
     * Copies two host settings into the static ChatSettings once, since the constructor runs only
     * for the first getOrCreate.
     */
    private ChatHelper(Context context, ChatHost host, AppComponent repository) {
        this.host = host;
        this.context = context;
        ChatSettings.setEnabled(host.isConfigFlagEnabled());
        ChatSettings.setAppName(host.getAppVersion());
        this.repository = repository;
    }

    /**
     * Double-checked creation: after the first call the arguments are ignored, so a different host
     * or component passed later has no effect.
     */
    public static ChatHelper getOrCreate(Context context, ChatHost host, AppComponent repository) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    host.log("ChatHelper :: creating ChatHelper instance, also resetting user api completion = false");
                    instance = new ChatHelper(context, host, repository);
                    // This reset runs only when the instance is created, not on later calls or on
                    // logout.
                    PreferencesStore.setUserApiCompleted(false);
                }
            }
        }
        return instance;
    }

    /**
     * KEEP under a fixed unique name means repeated bindService calls leave an already-scheduled
     * 24-hour job and its period untouched; cancelDeleteWorker relies on the same name.
     */
    private void scheduleDeleteWorker() {
        PeriodicWorkRequest deleteConversationWorker =
            new PeriodicWorkRequest.Builder(DeleteConversationWorker.class, 24, TimeUnit.HOURS)
                .build();
        WorkManager.getInstance(context.getApplicationContext())
            .enqueueUniquePeriodicWork("deleteConversationWorker", ExistingPeriodicWorkPolicy.KEEP, deleteConversationWorker);
    }

    /**
     * Called from logout to drop stored messages and chat preferences for the user who is leaving.
     */
    private void cleanupSession() {
        getMessageStore().clearAll();
        PreferencesStore.clear();
    }

    private void cancelDeleteWorker() {
        WorkManager.getInstance(context.getApplicationContext()).cancelUniqueWork("deleteConversationWorker");
    }

    /**
     * Acts only when startup has completed and the app is either visible or allowed to sync in the
     * background. Example: app in background with the sync flag true gives isBackgroundBind true;
     * app in foreground gives false whatever the flag, and setSyncInBackground then stores false.
     */
    private void connectInForegroundIfPossible() {
        host.log("ChatHelper :: connectXmppInForegroundIfPossible(), "
            + "isStartupCompleted: " + startupCompleted
            + ", isInForeground: " + ForegroundTracker.getInstance(context).isForeground()
            + ", isSyncXmppInBackground: " + ForegroundTracker.isSyncInBackground());
        if (startupCompleted && (ForegroundTracker.isSyncInBackground()
            || ForegroundTracker.getInstance(context).isForeground())) {

            if (!TextUtils.isEmpty(host.getChatUserId())) {
                boolean isBackgroundBind = !ForegroundTracker.getInstance(context).isForeground() &&
                    ForegroundTracker.isSyncInBackground();

                setSyncInBackground(isBackgroundBind);
                getConnection().onBecameForeground(isBackgroundBind);
            }
            // Starts ClosingService even when the chat user id is empty and no bind was requested.
            ClosingService.start(context);
        }
    }

    /**
     * Returns null until getOrCreate has run; logout does not clear it.
     */
    public static ChatHelper getInstance() {
        return instance;
    }

    private StartupManager getStartupManager() {
        return getRepository().getStartupManager();
    }

    private void registerForegroundListener() {
        ForegroundTracker.getInstance(context).setListener(this);
    }

    /**
     * The flag is set whether or not startup succeeded; isSuccess is only logged.
     */
    public void onStartupCompleted(boolean isSuccess) {
        ChatLog.debug("onStartupCompleted(), isSuccess: " + isSuccess);
        startupCompleted = true;
        host.log("isStartUpCompletedSuccessfully: " + isSuccess);
        connectInForegroundIfPossible();
    }

    public AppComponent getRepository() {
        return repository;
    }

    /**
     * Before startup completes, getConnection returns the null interactor, so the wake-up reaches
     * it rather than a real service.
     */
    public void wakeUpFromNotification(boolean isSyncRequired) {
        host.log("wakeup chat from Notification");
        setSyncInBackground(isSyncRequired);
        // setSyncInBackground stores false while in the foreground, but onBecameForeground still
        // receives the raw flag.
        getConnection().onBecameForeground(isSyncRequired);
    }

    public ConversationTagPriority getTagPriority() {
        return PreferencesStore.getConversationTagPriority();
    }

    public Features getFeatures() {
        return PreferencesStore.getFeatures();
    }

    public UserPreferences getPreviousUserPreferences() {
        return getRepository().getUserService().getPrevSessionUserPreferences();
    }

    // The empty repository is kept until the chat service is bound, then replaced by the real one.
    public ChatRepository getSyncStrategy() {
        // Locks on this, the same monitor getConnection uses; the nested getConnection call inside
        // the lock re-enters it without blocking.
        if (syncStrategy == null || syncStrategy instanceof EmptyChatRepository) {
            synchronized (this) {
                if (syncStrategy == null || syncStrategy instanceof EmptyChatRepository) {
                    // This may create the connection, because it goes through getConnection. Once
                    // a ChatRepositoryImpl is set, it stays until logout clears the field.
                    if (!getConnection().isBound()) {
                        // An existing empty repository is reused, so unbound callers keep getting
                        // the same placeholder object.
                        if (syncStrategy == null) {
                            syncStrategy = new EmptyChatRepository();
                        }
                    } else {
                        syncStrategy = new ChatRepositoryImpl(getMessageStore());
                    }
                }
            }
        }
        return syncStrategy;
    }

    // The null interactor is kept until the user is logged in and startup has completed.
    public ServiceInteractor getConnection() {
        // Example: a logged-in user before startup completes gets a NullServiceInteractor; the
        // first call after onStartupCompleted replaces it with a ServiceInteractorImpl.
        if (connection == null || connection instanceof NullServiceInteractor) {
            synchronized (this) {
                if (connection == null || connection instanceof NullServiceInteractor) {
                    // Before onStartupCompleted this always yields a NullServiceInteractor. A
                    // real interactor, once created, stays until logout sets the field to null.
                    if (host.isUserLogged() && startupCompleted) {
                        connection = new ServiceInteractorImpl(context, host);
                    } else if (connection == null) {
                        // An existing null interactor is kept rather than rebuilt on every call.
                        connection = new NullServiceInteractor();
                    }
                }
            }
        }
        return connection;
    }

    public Flowable<UserPreferences> observeUserPreferences() {
        return getRepository().getUserService().getUserPreferences();
    }

    public ChatFacade getMessageStore() {
        return getRepository().getChatFacade();
    }

    /**
     * Connection calls run first, while the interactor is still referenced; the fields are cleared
     * afterwards, so getConnection returns a null interactor until the next onStartupCompleted.
     */
    public void logout() {
        host.log("User logged-out!!!");
        getConnection().logout();
        getStartupManager().disposeSubscriptions();
        ClosingService.stop(context);
        getConnection().releaseService();
        ForegroundTracker.reset();
        cleanupSession();
        startupCompleted = false;
        syncStrategy = null;
        connection = null;
        cancelDeleteWorker();
        getRepository().getSessionStore().reset();
    }

    /**
     * Both delegate to whatever getConnection returns, which before startup completes is the null
     * interactor.
     */
    public void resumeConnection() {
        getConnection().unbindIfBound();
    }

    public void pauseConnection() {
        getConnection().stopService();
    }

    /**
     * Called by ForegroundTracker once bindService has registered this listener.
     */
    @Override
    public void onBecameBackground() {
        host.log("ChatHelper :: onBecameBackground");
        getConnection().onBecameBackground();
    }

    /**
     * Returning to the foreground re-runs the same gate, so a connect skipped while in the
     * background can happen now.
     */
    @Override
    public void onBecameForeground() {
        host.log("ChatHelper :: onBecameForeground");
        connectInForegroundIfPossible();
    }

    /**
     * Stores true only when requested and the app is not in the foreground; for example, true
     * while visible stores false.
     */
    public void setSyncInBackground(boolean syncXmppInBackground) {
        ForegroundTracker
            .setSyncInBackground(syncXmppInBackground && !ForegroundTracker.getInstance(context).isForeground());
    }

    public Context getContext() {
        return this.context;
    }

    public ChatHost getHost() {
        return host;
    }

    public void bindService(boolean shouldTrackMessageLoading) {
        host.log("bindChatService(), isFirstTimeLogin: " + shouldTrackMessageLoading);
        // Only ever turns the preference on; false leaves any earlier value as it was.
        if (shouldTrackMessageLoading) {
            PreferencesStore.setTrackMessageLoading(true);
        }

        registerForegroundListener();
        scheduleDeleteWorker();
        // This only begins the startup fetch. Connecting waits for onStartupCompleted, which is
        // what sets startupCompleted.
        getStartupManager().fetchStartup();
    }

    public void onNewIntent(Intent intent) {
        // Disconnects only when background sync is on and the tracker reports shouldDisconnect;
        // catchUp runs in every case on the same interactor.
        if (ForegroundTracker.isSyncInBackground()
            && ForegroundTracker.getInstance(context).shouldDisconnect()) {

            getConnection().disconnect();
        }
        getConnection().catchUp(intent);
    }

    /**
     * These three delegate straight to the repository's user service and keep no state of their
     * own.
     */
    public UserPreferences getCachedUserPreferences2() {
        return getRepository().getUserService().getCachedUserPreferences();
    }

    public Flowable<UserPreferences> setUserPreferences2(UserPreferences userPreferences) {
        return getRepository().getUserService().setUserPreferences(userPreferences);
    }

    public Flowable<Object> setUserDetails2(Map<String, String> userDetailsMap) {
        return getRepository().getUserService().setUserDetails(userDetailsMap);
    }
}
