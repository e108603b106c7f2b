/*
 * Supplies SafetyTipBottomSheetDialog with its presenter and analytics tracker. The providers are
 * held from construction or create. Each injectMembers call takes one value from each provider and
 * stores it in the dialog's fields through the static setters. The dialog calls this from onCreate
 * and uses both fields right after.
 */
package com.solrarel.ragnarok.ui.dialogs;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import javax.inject.Provider;
import com.solrarel.ragnarok.domain.safetyTips.SafetyTipsPresenter;

import dagger.MembersInjector;

public final class SafetyTipBottomSheetDialog_MembersInjector implements MembersInjector<SafetyTipBottomSheetDialog> {
  private final Provider<SafetyTipsPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public SafetyTipBottomSheetDialog_MembersInjector(
      Provider<SafetyTipsPresenter> presenterProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SafetyTipBottomSheetDialog> create(
      Provider<SafetyTipsPresenter> presenterProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new SafetyTipBottomSheetDialog_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SafetyTipBottomSheetDialog instance) {
    // The presenter is set before the tracker, but neither setter reads the other field, so the
    // order does not change the result.
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }


  public static void injectPresenter(SafetyTipBottomSheetDialog instance,
      SafetyTipsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(SafetyTipBottomSheetDialog instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
