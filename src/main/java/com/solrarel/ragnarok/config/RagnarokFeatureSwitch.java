package com.solrarel.ragnarok.config;

/**
 * A binding the root component (AppComponent2) keeps a provider field for; nothing calls a member of it.
 */
public interface RagnarokFeatureSwitch {
}
