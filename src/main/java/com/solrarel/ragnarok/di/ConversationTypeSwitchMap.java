/*
 * Builds a table from ConversationType to a case number, once, when the class loads.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.chat.model.ConversationType;

// Maps ConversationType ordinals to switch case indices.
public final class ConversationTypeSwitchMap {
  /**
   * B2C reads 1 and THREAD reads 2; any other constant keeps the default 0.
   */
  public static final int[] $SwitchMap$com$solrarel$ragnarok$conversation$ConversationType = new int[ConversationType.values().length];

  static {
    $SwitchMap$com$solrarel$ragnarok$conversation$ConversationType[ConversationType.B2C.ordinal()] = 1;
    $SwitchMap$com$solrarel$ragnarok$conversation$ConversationType[ConversationType.THREAD.ordinal()] = 2;
  }
}
