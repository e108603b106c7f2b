/*
 * Searches chat conversations for a set of terms and groups the matches into message, product and
 * user sections for display. buildUseCaseObservable combines four streams: recent conversations,
 * text-search hits, ads and profiles. On each combined emission, addDataToConversation gives both
 * conversation lists their ad, profile and expiry state, and buildConversationListWithDividers
 * then arranges them. Product and user matches come from the recent conversations, found by
 * checking the ad title and the profile name, while message matches are the repository's search
 * hits as given. The result holds four lists, the visible rows followed by the overflow of each
 * section, or no lists at all when every term is empty.
 */
package com.solrarel.ragnarok.domain.conversation.interactor;

import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.core.usecase.UseCase2;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatProfile;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.InterventionRepository;
import com.solrarel.ragnarok.domain.utils.ConversationUtil;
import com.solrarel.ragnarok.domain.utils.conversation.ConversationHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Input is the array of search terms. Output is a list of lists where index 0 holds the visible
 * rows and indexes 1 to 3 hold the message, product and user overflow.
 */
public class SearchConversationUseCase extends UseCase2<List<List<Conversation>>, String[]> {

    /**
     * Rows shown per section before a view-all header. With 5 message matches, indexes 0 to 2 are
     * visible; index 3 adds the view-all header and, together with index 4, goes to the message
     * overflow list.
     */
    private static final int VISIBLE_RESULT_LIMIT = 3;
    private ConversationRepository mConversationRepository;
    private InterventionRepository mInterventionRepository;
    private ExtrasRepository mExtrasRepository;
    private ChatDateFormatter dateUtil;
    private ConversationUtil conversationUtil;

    public SearchConversationUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     ConversationRepository conversationRepository,
                                     InterventionRepository interventionRepository,
                                     ExtrasRepository extrasRepository,
                                     ChatDateFormatter dateUtil,
                                     ConversationUtil conversationUtil) {
        super(threadExecutor, postExecutionThread);
        this.mConversationRepository = conversationRepository;
        this.mInterventionRepository = interventionRepository;
        this.mExtrasRepository = extrasRepository;
        this.dateUtil = dateUtil;
        this.conversationUtil = conversationUtil;
    }

    @Override
    protected Flowable<List<List<Conversation>>> buildUseCaseObservable(String[] searchText) {
        // Null, zero-length or all-empty terms short-circuit to an empty outer list, so callers
        // get no sections at all rather than four empty ones.
        if (isEmpty(searchText)) {
            return Flowable.just(new ArrayList<List<Conversation>>(0));
        }
        // combineLatest emits only after each of the four sources has emitted once, and again on
        // any later change. The first stream has no distinctUntilChanged, so each of its emissions
        // rebuilds every list. The current time is read once, when the observable is built, not on
        // each emission.
        return Flowable.combineLatest(mConversationRepository.getConversationsWithLatestMessageWithinGivenTime(Constants.Conversation.ConversationType.ALL, System.currentTimeMillis()),
                mConversationRepository.searchConversations(searchText, System.currentTimeMillis()).distinctUntilChanged(),
                mExtrasRepository.getAdsObservable().distinctUntilChanged(),
                mExtrasRepository.getProfilesObservable().distinctUntilChanged(),
                (filteredConversations, conversations, chatAdHashMap, profileHashMap) -> {
                    // The combiner changes the emitted Conversation objects in place, and
                    // conversations is rebound to the filtered and enriched list.
                    List<Conversation> latestConversation = addDataToConversation(filteredConversations, chatAdHashMap, profileHashMap);
                    conversations = addDataToConversation(conversations, chatAdHashMap, profileHashMap);
                    return buildConversationListWithDividers(conversations, latestConversation, searchText);
                });
    }

    /**
     * Keeps only conversations whose ad (keyed by the item id as a String) and profile (keyed by
     * user id) are both present; the rest are dropped. The kept objects are modified in place and
     * added to a new list.
     */
    private List<Conversation> addDataToConversation(List<Conversation> conversations, Map<String, ChatAd> chatAdMap, Map<String, ChatProfile> chatProfileMap) {
        List<Conversation> updatedConversations = new ArrayList<>();
        for (Conversation conversation : conversations) {
            ChatAd chatAd = chatAdMap.get(String.valueOf(conversation.getItemId()));
            ChatProfile chatProfile = chatProfileMap.get(conversation.getUserId());
            if (chatAd == null || chatProfile == null) {
                continue;
            }
            conversation.setCurrentAd(chatAdMap.get(String.valueOf(conversation.getItemId())));
            conversation.setProfile(chatProfileMap.get(conversation.getUserId()));
            // An expiry date of Long.MAX_VALUE gives empty days and an ACTIVE status state. Any
            // other value gives INACTIVE and the day gap from compareTimestamps.
            conversation.getStatus().setDays(getExpiryDays(conversation));
            conversation.getStatus().setConversationState(getConversationState(conversation));
            // The conversation-level state comes from ConversationUtil and is separate from the
            // status state set just above.
            conversation.setConversationState(conversationUtil.getConversationState(conversation));
            updatedConversations.add(conversation);
        }
        return updatedConversations;
    }

    /**
     * Message rows come from the search hits in order. Product and user rows are both scanned from
     * latestConversations, so one conversation can appear in both sections. Each section adds its
     * header only on its first match, so a section with no match adds nothing to the visible list.
     */
    private List<List<Conversation>> buildConversationListWithDividers(List<Conversation> conversations, List<Conversation> latestConversations, String[] searchText) {
        List<List<Conversation>> conversationList = new ArrayList<>();
        // Headers and the first results of every section share one list; the remaining results go to the per-section lists
        List<Conversation> visibleConversations = new ArrayList<>();
        List<Conversation> messageExtras = new ArrayList<>();
        List<Conversation> productExtras = new ArrayList<>();
        List<Conversation> userExtras = new ArrayList<>();
        // i counts matches within the current section and is reset before each loop; it drives the
        // section header at 0 and the view-all cut at VISIBLE_RESULT_LIMIT.
        int i = 0;
        for (Conversation conversation : conversations) {
            // Message rows are added as the original objects, while the product and user sections
            // add clones.
            conversation.setHeader(Constants.Conversation.Header.SEARCH_MESSAGE);
            if (i == 0) {
                visibleConversations.add(ConversationHelper.buildHeader(Constants.Conversation.Header.SEARCH_MESSAGE, false));
            }
            if (i < VISIBLE_RESULT_LIMIT) {
                visibleConversations.add(conversation);
            } else if (i == VISIBLE_RESULT_LIMIT) {
                visibleConversations.add(ConversationHelper.buildHeader(Constants.Conversation.Header.SEARCH_VIEW_ALL_MESSAGE, true));
                messageExtras.add(conversation);
            } else {
                messageExtras.add(conversation);
            }
            i++;
        }
        i = 0;
        for (Conversation conversation : latestConversations) {
            // Header rows are skipped and do not count toward i.
            if (conversation.isHeader()) {
                continue;
            }
            // getCurrentAd is non-null here because addDataToConversation drops entries without an
            // ad. The title is lowercased, and the terms are compared exactly as passed in.
            String productTitle = conversation.getCurrentAd().getTitle().toLowerCase();
            if (containsAnyPhrase(productTitle, searchText)) {
                // The user loop below calls setHeader again on these same objects, so an entry
                // that matches both product and user ends up holding the user header.
                conversation.setHeader(Constants.Conversation.Header.SEARCH_PRODUCT);
                if (i == 0) {
                    visibleConversations.add(ConversationHelper.buildHeader(Constants.Conversation.Header.SEARCH_PRODUCT, false));
                }
                if (i < VISIBLE_RESULT_LIMIT) {
                    visibleConversations.add(ConversationHelper.cloneConversation(conversation));
                } else if (i == VISIBLE_RESULT_LIMIT) {
                    visibleConversations.add(ConversationHelper.buildHeader(Constants.Conversation.Header.SEARCH_VIEW_ALL_PRODUCT, true));
                    productExtras.add(ConversationHelper.cloneConversation(conversation));
                } else {
                    productExtras.add(ConversationHelper.cloneConversation(conversation));
                }
                i++;
            }
        }
        i = 0;
        for (Conversation conversation : latestConversations) {
            if (conversation.isHeader()) {
                continue;
            }
            // getProfile is non-null because entries without a profile were dropped earlier.
            if (containsAnyPhrase(conversation.getProfile().getName().toLowerCase(), searchText)) {
                conversation.setHeader(Constants.Conversation.Header.SEARCH_USER);
                if (i == 0) {
                    visibleConversations.add(ConversationHelper.buildHeader(Constants.Conversation.Header.SEARCH_USER, false));
                }
                if (i < VISIBLE_RESULT_LIMIT) {
                    visibleConversations.add(ConversationHelper.cloneConversation(conversation));
                } else if (i == VISIBLE_RESULT_LIMIT) {
                    visibleConversations.add(ConversationHelper.buildHeader(Constants.Conversation.Header.SEARCH_VIEW_ALL_USER, true));
                    userExtras.add(ConversationHelper.cloneConversation(conversation));
                } else {
                    userExtras.add(ConversationHelper.cloneConversation(conversation));
                }
                i++;
            }
        }

        // setDividers is called only on the visible list, after all three sections have been
        // added.
        ConversationHelper.setDividers(visibleConversations);
        // The order of these four adds fixes the indexes callers read: 0 visible, 1 messages, 2
        // products, 3 users.
        conversationList.add(visibleConversations);
        conversationList.add(messageExtras);
        conversationList.add(productExtras);
        conversationList.add(userExtras);
        return conversationList;
    }

    /**
     * Returns true only when every term is a substring of text. An empty term always matches,
     * since String.contains("") is true. For example, "red bike" checked against {"red", "car"}
     * fails on "car".
     */
    private boolean containsAnyPhrase(String text, String[] searchText) {
        for (String searchTxt : searchText) {
            if (!text.contains(searchTxt)) {
                return false;
            }
        }
        return true;
    }

    private Constants.Conversation.ConversationState getConversationState(Conversation conversation) {
        if (conversation.getStatus().getExpiryOnDate() != Long.MAX_VALUE) {
            return Constants.Conversation.ConversationState.INACTIVE;
        }
        return Constants.Conversation.ConversationState.ACTIVE;
    }

    private String getExpiryDays(Conversation conversation) {
        if (conversation.getStatus().getExpiryOnDate() != Long.MAX_VALUE) {
            // The day count between now and the expiry date as computed by compareTimestamps,
            // returned as a decimal string.
            return String.valueOf(dateUtil.compareTimestamps(System.currentTimeMillis(), conversation.getStatus().getExpiryOnDate()));
        }
        return "";
    }

    /**
     * True if org.apache.commons.lang3.ArrayUtils.a holds for the array, or if StringUtils.c holds for every term. A single term
     * failing StringUtils.c is enough to run the search.
     */
    private boolean isEmpty(String[] searchText) {
        // For terms {"", "abc"} this returns false, and the empty term then matches any text in
        // containsAnyPhrase, so the search effectively runs on "abc" alone.
        if (org.apache.commons.lang3.ArrayUtils.isEmpty(searchText)) {
            return true;
        } else {
            for (String term : searchText) {
                if (!StringUtils.isEmpty(term)) {
                    return false;
                }
            }
        }
        return true;
    }

}
