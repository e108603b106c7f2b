/*
 * Base holder for meeting rows in the chat. bindViews finds the card's views, and bindContent
 * reads a MeetingInviteMessage and passes its fields to bindMeeting, which sets the title, icon,
 * time line and place and then asks getActions for chips. Subclasses change a row through
 * getTitle, getActions and bindContent while reusing bindMeeting unchanged. Chip taps return
 * through onCtaSelected and go to the adapter listener with the bound message. The string and
 * style providers are built once per holder from the item view's context.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.data.provider.PlatformStringProvider;
import com.solrarel.ragnarok.data.provider.PlatformStyleProvider;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.MeetingInviteMessage;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.domain.entity.meeting.Center;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter;
import com.solrarel.ragnarok.ui.utils.RagnarokDateFormatter;
import com.solrarel.ragnarok.ui.widgets.messagecta.MessageCTAListener;

import java.util.Collections;
import java.util.List;

/**
 * Row for a meeting invite that is no longer pending: the meeting card with its state's title and
 * icon, the date and time (or who cancelled) and the place.
 */
public class MeetingStatusMessageHolder extends BaseMessageHolder implements MessageCTAListener {

    /**
     * These views are found in bindViews, and bindMeeting expects that to have run first.
     */
    ImageView statusIcon;
    TextView title;
    TextView time;
    ImageView calendarIcon;
    ImageView locationIcon;
    TextView place;
    /**
     * Receives chip taps together with the bound message in onCtaSelected.
     */
    protected MessageAdapter.MessageAdapterListener listener;
    protected PlatformStringProvider stringProvider;
    protected PlatformStyleProvider styleProvider;

    public MeetingStatusMessageHolder(View itemView, Conversation conversation, UserAccount userAccount,
                                      MessageAdapter.MessageAdapterListener listener,
                                      ReplyAnimationListener replyAnimationListener) {
        super(itemView, conversation, userAccount, replyAnimationListener);
        this.listener = listener;
        stringProvider = new PlatformStringProvider(itemView.getContext());
        styleProvider = new PlatformStyleProvider(itemView.getContext());
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        statusIcon = view.findViewById(R.id.ivMeetingRequestStatusIcon);
        title = view.findViewById(R.id.tvMeetingRequestTitle);
        time = view.findViewById(R.id.tvMeetingRequestTime);
        calendarIcon = view.findViewById(R.id.ivMeetingRequestCalendarIcon);
        locationIcon = view.findViewById(R.id.ivMeetingRequestLocationIcon);
        place = view.findViewById(R.id.tvMeetingRequestPlace);
    }

    @Override
    protected void bindContent() {
        MeetingInviteMessage invite = (MeetingInviteMessage) message;
        bindMeeting(invite.getMeetingInviteStatus(), invite.getDate(), invite.getTime(), invite.getCenter(),
                invite.getCancelledBy());
    }

    /**
     * Fills the card. Cancelled and rejected meetings show who cancelled where the time stands, as
     * the meeting screens do.
     */
    protected void bindMeeting(Constants.MeetingInviteStatus status, String date, String meetingTime, Center center,
                               String cancelledBy) {
        // The schedule is formatted up front for every status, even those whose time line shows a
        // cancel label instead.
        String schedule = formatSchedule(date, meetingTime);
        // Each case takes its title from getTitle, so subclasses can retitle the row, then picks
        // an icon and the text for the time line.
        switch (status) {
            case ACCEPTED:
            case B2C_CONFIRMED_BUYER:
            case B2C_CONFIRMED_SELLER:
                bindState(getTitle(status), styleProvider.getMeetingRequestConfirmedIcon(), schedule);
                break;
            case REJECTED:
                // The canceller is compared with the logged-in user. If cancelledBy equals the
                // user's id, the self-cancelled label shows; any other value, or null, shows the
                // general one.
                bindState(getTitle(status), styleProvider.getMeetingRequestCancelledIcon(),
                        loggedInUser.getUserId().equals(cancelledBy) ? stringProvider.getMeetingSelfCancelledLabel() : stringProvider.getMeetingCancelledLabel());
                break;
            case OLX_CANCELLED:
                bindState(getTitle(status), styleProvider.getMeetingRequestCancelledIcon(), stringProvider.getMeetingOLXCancelledLabel());
                break;
            // These two cancellations keep the schedule on the time line rather than a canceller
            // label.
            case B2C_CANCELLED_BUYER:
            case B2C_CANCELLED_SELLER:
                bindState(getTitle(status), styleProvider.getMeetingRequestCancelledIcon(), schedule);
                break;
            case DONE:
                bindState(getTitle(status), styleProvider.getMeetingDoneIcon(), schedule);
                break;
            case NOT_DONE:
                bindState(getTitle(status), styleProvider.getMeetingCancelledCross(), schedule);
                break;
            // RESCHEDULED, pending and any other status not listed take the sent icon with the
            // schedule.
            default:
                bindState(getTitle(status), styleProvider.getMeetingRequestSentIcon(), schedule);
                break;
        }
        calendarIcon.setImageResource(styleProvider.getMeetingRequestCalendarIcon());
        // address1 wins when it is non-empty; otherwise the center's location is used. No center
        // at all gives an empty place.
        String location = center == null ? "" : (!TextUtils.isEmpty(center.getAddress1()) ? center.getAddress1() : center.getLocation());
        // An empty place hides both the pin and the text.
        place.setText(location);
        place.setVisibility(TextUtils.isEmpty(location) ? View.GONE : View.VISIBLE);
        locationIcon.setVisibility(place.getVisibility());
        // Chips are bound last, from getActions, which subclasses may override.
        bindActions(getActions(status));
    }

    protected String getTitle(Constants.MeetingInviteStatus status) {
        switch (status) {
            case ACCEPTED:
            case B2C_CONFIRMED_BUYER:
            case B2C_CONFIRMED_SELLER:
                return stringProvider.getMeetingRequestConfirmedTitle();
            case RESCHEDULED:
                return stringProvider.getMeetingReschedulledText();
            case REJECTED:
            case OLX_CANCELLED:
            case B2C_CANCELLED_BUYER:
            case B2C_CANCELLED_SELLER:
                return stringProvider.getMeetingRequestCancelledTitle();
            case DONE:
                return stringProvider.getMeetingRequestDoneTitle();
            case NOT_DONE:
                return stringProvider.getMeetingRequestNotDoneTitle();
            default:
                return stringProvider.getMeetingRequestText();
        }
    }

    /**
     * A status row offers no action; the pending request row overrides this.
     */
    protected List<MessageCTA> getActions(Constants.MeetingInviteStatus status) {
        return Collections.emptyList();
    }

    private void bindState(String stateTitle, int icon, String stateTime) {
        title.setText(stateTitle);
        statusIcon.setImageResource(icon);
        time.setText(stateTime);
    }

    private void bindActions(List<MessageCTA> actions) {
        // Layouts without the inherited chip group show no chips and skip the steps below.
        if (messageCTAGroup == null) return;
        messageCTAGroup.updateChips(actions);
        messageCTAGroup.renderChips();
        // This holder listens so taps reach onCtaSelected, and an empty list hides the group.
        messageCTAGroup.setListener(this);
        messageCTAGroup.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * "dd MMM | hh:mm aa" from the invite's "yyyy-MM-dd" date and "HH:mm:ss" time; a part that
     * does not parse is shown as given.
     */
    private String formatSchedule(String date, String meetingTime) {
        RagnarokDateFormatter formatter = new RagnarokDateFormatter(context3);
        String formattedDate = date;
        String formattedTime = meetingTime;
        // Both conversions share one try block. If the date conversion throws, the time is never
        // converted and both stay raw. If only the time throws, the date keeps its new form. For
        // example, a time of "14:30:00" becomes "02:30 PM".
        try {
            formattedDate = formatter.convertDateFormat(date, "yyyy-MM-dd", "dd MMM");
            formattedTime = formatter.convertDateFormat(meetingTime, "HH:mm:ss", "hh:mm aa");
        } catch (Exception ignored) {
            // keeps the text as sent
        }
        // An empty time leaves only the date, or an empty string when the date is null, so no
        // stray separator shows.
        if (TextUtils.isEmpty(formattedTime)) return formattedDate == null ? "" : formattedDate;
        return formattedDate + " | " + formattedTime;
    }

    @Override
    public void onCtaSelected(MessageCTA action) {
        // Passes the bound message along so the adapter knows which row was tapped; the C2B row
        // intercepts CALL before this.
        listener.onCtaSelected(action, message);
    }

}
