package com.solrarel.ragnarok.domain.utils.makeOffer

/** What the seller chose in the reject-offer dialog: ask for more, or name a counter price. */
enum class RejectOfferAction { REJECT_OFFER, SELLER_COUNTER_OFFER }
