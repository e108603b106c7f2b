/*
 * Dagger factory for MessageHelperImpl. create returns one shared factory instance, and get and
 * newInstance build a new helper on every call.
 */
package com.solrarel.ragnarok.data.util;

import dagger.internal.Factory;

public final class MessageHelperImpl_Factory implements Factory<MessageHelperImpl> {
  @Override
  public MessageHelperImpl get() {
    return newInstance();
  }

  public static MessageHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageHelperImpl newInstance() {
    return new MessageHelperImpl();
  }

  /**
   * INSTANCE is created lazily on first access to this holder class.
   */
  private static final class InstanceHolder {
    private static final MessageHelperImpl_Factory INSTANCE = new MessageHelperImpl_Factory();
  }
}
