package com.solrarel.ragnarok.ui.dialogs;

import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.safetyTips.SafetyTipsPresenter;

import dagger.MembersInjector;

/**
 * Writes presenter and tracker straight into the dialog's fields. Both must be set before onCreate
 * calls presenter.setView.
 */
public final class SafetyTipBottomSheetDialog_MembersInjector implements MembersInjector<SafetyTipBottomSheetDialog> {

  public static void injectPresenter(SafetyTipBottomSheetDialog instance,
      SafetyTipsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(SafetyTipBottomSheetDialog instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
