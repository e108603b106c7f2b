/*
 * Static setters that each place one dependency into a package-visible ChatFragment field, with no
 * checks on null or call order. The field a method writes is given by its body, not its name:
 * injectChatAnalytics stores the AudioPlayer in chatSessionManager, and injectChatSessionManager
 * stores FeatureExperiments in experimentProvider.
 */
package com.solrarel.ragnarok.ui.message.fragments;

import com.solrarel.ragnarok.audio.AudioPlayer;
import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.domain.message.presenter.MessagePresenter;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.experiments.FeatureExperiments;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;
import com.solrarel.ragnarok.ui.utils.InterventionActionHandler;


public final class ChatFragment_MembersInjector {

    public static void injectChatAnalytics(ChatFragment instance, AudioPlayer audioPlayer) {
        instance.chatSessionManager = audioPlayer;
    }

    public static void injectMessagePresenter(ChatFragment instance, MessagePresenter messagePresenter) {
        instance.presenter = messagePresenter;
    }

    public static void injectChatUiHelper(ChatFragment instance, ChatAttachmentPresenter
            chatAttachmentPresenter) {
        instance.chatUtilsManager = chatAttachmentPresenter;
    }

    /**
     * Writes interventionHandler; the argument type, not the method name, says what is injected.
     */
    public static void injectChatUiPreferences(ChatFragment instance,
                                               InterventionActionHandler interventionActionHandler) {
        instance.interventionHandler = interventionActionHandler;
    }

    public static void injectXmppService(ChatFragment instance, XmppCommunicationService xmppService) {
        instance.xmppService = xmppService;
    }

    public static void injectChatSessionManager(ChatFragment instance, FeatureExperiments featureExperiments) {
        instance.experimentProvider = featureExperiments;
    }

    /**
     * Writes lastSeenFormatter; a later call on the same instance simply replaces the earlier
     * value.
     */
    public static void injectDateFormatter(ChatFragment instance, ChatDateFormatter chatDateFormatter) {
        instance.lastSeenFormatter = chatDateFormatter;
    }

}
