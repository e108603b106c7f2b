/*
 * Supplies SafetyTipsPresenter instances for injection. get asks the GetSafetyTips provider first
 * and the ChatDateFormatter provider second, following Java's left-to-right argument order, then
 * hands both to newInstance, which constructs a fresh presenter each call. Whether those
 * dependencies are shared or new depends on the providers given to create or the constructor.
 */
package com.solrarel.ragnarok.domain.safetyTips;

import com.solrarel.ragnarok.datetime.ChatDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyTipsPresenter_Factory implements Factory<SafetyTipsPresenter> {
  private final Provider<GetSafetyTips> tipsProvider;

  private final Provider<ChatDateFormatter> dateFormatterProvider;

  public SafetyTipsPresenter_Factory(Provider<GetSafetyTips> tipsProvider,
      Provider<ChatDateFormatter> dateFormatterProvider) {
    this.tipsProvider = tipsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public SafetyTipsPresenter get() {
    return newInstance(tipsProvider.get(), dateFormatterProvider.get());
  }

  public static SafetyTipsPresenter_Factory create(Provider<GetSafetyTips> tipsProvider,
      Provider<ChatDateFormatter> dateFormatterProvider) {
    return new SafetyTipsPresenter_Factory(tipsProvider, dateFormatterProvider);
  }

  /**
   * Lets code that already holds both dependencies build a presenter without going through any
   * provider.
   */
  public static SafetyTipsPresenter newInstance(GetSafetyTips tips,
      ChatDateFormatter dateFormatter) {
    return new SafetyTipsPresenter(tips, dateFormatter);
  }
}
