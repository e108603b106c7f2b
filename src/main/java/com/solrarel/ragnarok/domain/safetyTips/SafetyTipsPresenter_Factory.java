package com.solrarel.ragnarok.domain.safetyTips;

import com.solrarel.ragnarok.datetime.ChatDateFormatter;

import g.c.c;

import k.a.a;

public final class SafetyTipsPresenter_Factory implements c<SafetyTipsPresenter> {
  private final a<GetSafetyTips> tipsProvider;

  private final a<ChatDateFormatter> dateFormatterProvider;

  public SafetyTipsPresenter_Factory(a<GetSafetyTips> tipsProvider,
      a<ChatDateFormatter> dateFormatterProvider) {
    this.tipsProvider = tipsProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public SafetyTipsPresenter get() {
    // Both providers are queried on every get(), and every call returns a new SafetyTipsPresenter.
    return newInstance(tipsProvider.get(), dateFormatterProvider.get());
  }

  public static SafetyTipsPresenter_Factory create(a<GetSafetyTips> tipsProvider,
      a<ChatDateFormatter> dateFormatterProvider) {
    return new SafetyTipsPresenter_Factory(tipsProvider, dateFormatterProvider);
  }

  /**
   * Argument order matches the SafetyTipsPresenter constructor: tips first, then the date
   * formatter.
   */
  public static SafetyTipsPresenter newInstance(GetSafetyTips tips,
      ChatDateFormatter dateFormatter) {
    return new SafetyTipsPresenter(tips, dateFormatter);
  }
}
