/*
 * Lists the conversations the user started, reusing the parent's filters, rows and menu; only load
 * and source differ.
 */
package pl.velvolin.fragments.myaccount.messages;

import android.os.Bundle;

import pl.velvolin.data.net.responses.MyMessagesResponse;
import pl.velvolin.logic.AdsApi;

/**
 * The conversations the user started.
 */
public class SentMessagesFragment extends MessagesFragment {

    public static SentMessagesFragment newInstance() {
        SentMessagesFragment fragment = new SentMessagesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected String source() {
        return "outbox";
    }

    @Override
    protected MyMessagesResponse load() {
        // Always loads page 1 of the sent list; an adId argument is not read here.
        return AdsApi.getService().getMySentMessages(1, filters.starParam(), filters.unreadParam());
    }
}
