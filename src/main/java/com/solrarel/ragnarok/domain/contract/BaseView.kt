package com.solrarel.ragnarok.domain.contract

/** What every screen contract's view is. */
interface BaseView
