/*
 * Reports thread-loading analytics through the host held by ChatHelper. updateThreadLoading
 * reports the start of a load, reportThreadEvent reports completion with threadCount and
 * requestCount, and reportError reports a failure with the token parameters from the
 * ReportContext. Callers must set the two counters before reporting, because they are plain fields
 * sent as they are. Flags in PreferencesStore decide whether a first-page load is tracked at all.
 */
package com.solrarel.ragnarok.chat.analytics;

import com.solrarel.ragnarok.chat.model.ConversationType;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore;

import java.util.HashMap;

public class StatsReporter {
    private int threadCount = 0;
    private int requestCount = 0;

    private ConversationType getDeviceInfo() {
        return ChatHelper.getInstance().getRepository().getConversationType();
    }

    /**
     * On start, page 1 is reported only while tracking is on and no MAM timestamp is stored.
     * Otherwise the page after the stored count is reported, e.g. a stored count of 2 reports page
     * 3.
     */
    public void updateThreadLoading(boolean isStart) {
        if (isStart) {
            if (PreferencesStore.isTrackMessageLoading()) {
                if (PreferencesStore.getLastMamLoadMsgTimesent() == 0) {
                    ChatHelper.getInstance().getHost().onThreadLoadingStarted(1);
                } else {
                    // Cancel reporting thread event for loading more
                    PreferencesStore.setTrackMessageLoading(false);
                }
            }
        } else {
            int page = PreferencesStore.getThreadLoadPageCount();
            ChatHelper.getInstance().getHost().onThreadLoadingStarted(page + 1);
        }
    }

    public int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    /**
     * From the inbox the page is always 1 and is reported only while tracking is on. Otherwise the
     * stored page count is sent as it is, without the +1 that updateThreadLoading adds.
     */
    public void reportThreadEvent(boolean isStart, boolean isOpenFromInbox) {
        if (isOpenFromInbox) {
            // report opening thread for first loading
            if (PreferencesStore.isTrackMessageLoading()) {
                ChatHelper.getInstance().getHost().onThreadLoadingCompleted(isStart, 1, threadCount, requestCount, getDeviceInfo());
            }
        } else {
            int page = PreferencesStore.getThreadLoadPageCount();
            ChatHelper.getInstance().getHost().onThreadLoadingCompleted(isStart, page, threadCount, requestCount, getDeviceInfo());
        }
    }

    public void reportError(int code, Throwable throwable) {
        // Returns quietly when ChatHelper has no instance, so no failure is reported before setup.
        if (ChatHelper.getInstance() == null) {
            return;
        }

        HashMap<String, String> params = ChatHelper.getInstance().getRepository().getReportContext().getTokenParams();
        ChatHelper.getInstance().getHost().onThreadLoadingFailed(code, throwable, params, getDeviceInfo());
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }
}
