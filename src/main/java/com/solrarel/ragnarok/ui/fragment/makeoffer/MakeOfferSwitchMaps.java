/*
 * Static lookup tables that turn the ordinal of an offer status, a message call-to-action or a
 * reject-offer action into a small positive case number, so switch statements over these enums can
 * branch on a plain int. Each array is sized from its enum's values() when the class is
 * initialised. Any constant that is not listed keeps the default 0, which matches no numbered case
 * and so reaches the default branch.
 */
package com.solrarel.ragnarok.ui.fragment.makeoffer;

import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.utils.makeOffer.RejectOfferAction;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;

// Ordinal lookup tables used by switches over the offer-related enums.
public final class MakeOfferSwitchMaps {
    /**
     * Filled right here rather than in the static block; field initialisers run in textual order
     * before that block, so the writes to it below find an array already allocated.
     */
    public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$OfferStatus = new int[Constants.OfferStatus.values().length];
    public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction;
    public static final int[] $SwitchMap$com$solrarel$ragnarok$domain$utils$makeOffer$RejectOfferAction;

    static {
        // The case numbers follow listing order, not ordinal order: COUNTER_OFFER maps to 1
        // whatever its position in OfferStatus, and any other status reads as 0.
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$OfferStatus[Constants.OfferStatus.COUNTER_OFFER.ordinal()] = 1;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$OfferStatus[Constants.OfferStatus.REJECTED.ordinal()] = 2;
        $SwitchMap$com$solrarel$ragnarok$domain$constants$Constants$OfferStatus[Constants.OfferStatus.PENDING.ordinal()] = 3;
        // Allocated only now; reading this table before class initialisation finishes would give
        // null.
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction = new int[MessageCTAAction.values().length];
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.NEW_OFFER.ordinal()] = 1;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.EDIT_OFFER.ordinal()] = 2;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.LETS_MEET.ordinal()] = 3;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.LETS_GO_AHEAD.ordinal()] = 4;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.REQUEST_OFFER.ordinal()] = 5;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.REJECT_OFFER.ordinal()] = 6;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.ACCEPT_OFFER.ordinal()] = 7;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.CALL.ordinal()] = 8;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$messages$MessageCTAAction[MessageCTAAction.ASK_CONTACT.ordinal()] = 9;
        // REJECT_OFFER maps to 1 and SELLER_COUNTER_OFFER to 2; any other RejectOfferAction
        // constant reads as 0.
        $SwitchMap$com$solrarel$ragnarok$domain$utils$makeOffer$RejectOfferAction = new int[RejectOfferAction.values().length];
        $SwitchMap$com$solrarel$ragnarok$domain$utils$makeOffer$RejectOfferAction[RejectOfferAction.REJECT_OFFER.ordinal()] = 1;
        $SwitchMap$com$solrarel$ragnarok$domain$utils$makeOffer$RejectOfferAction[RejectOfferAction.SELLER_COUNTER_OFFER.ordinal()] = 2;
    }
}
