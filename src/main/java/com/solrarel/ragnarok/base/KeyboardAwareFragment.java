package com.solrarel.ragnarok.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;
import com.solrarel.ragnarok.injection.ChatComponent;
import com.solrarel.ragnarok.ui.base.BaseFragmentActivity;

/**
 * Base fragment that inflates getLayout(), binds views, injects, then calls initializeViews.
 * Keyboard show and hide callbacks arrive only after registerLayoutListener has been called.
 */
public abstract class KeyboardAwareFragment extends Fragment
    implements ViewTreeObserver.OnGlobalLayoutListener {
  protected AnalyticsTracker dataRepository;
  protected TrackingUtil trackingUtil;
  protected LogService2 analytics;
  protected Unbinder unbinder;
  private boolean keyboardVisible = false;
  private BaseFragmentActivity baseActivity;

  private boolean listening = false;

  public BaseFragmentActivity getBaseActivity() {
    return baseActivity;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // baseActivity stays null when the host is not a BaseFragmentActivity, and again after
    // onDetach.
    if (activity instanceof BaseFragmentActivity) {
      baseActivity = (BaseFragmentActivity) activity;
    }
  }

  /**
   * Override this method to inform the fragment what layout to inflate out of {@link
   * LayoutInflater#inflate(int, ViewGroup, boolean)}
   *
   * @return Layout to inflate
   */
  protected abstract int getLayout();

  /**
   * Override this method to set up the fragment's views. Called from onViewCreated after the
   * views have been bound and the fragment has been injected.
   */
  protected abstract void initializeViews();

  protected void registerLayoutListener() {
    if (getView() == null) return;
    // The flag keeps this fragment from being added to the observer more than once.
    if (!listening) {
      getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
      listening = true;
    }
  }

  protected void unregisterLayoutListener() {
    if (getView() == null) return;
    if (listening) {
      getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    listening = false;
  }

  /**
   * Override to notify subclasses when keboard gets visible
   */
  protected void onKeyboardShown() {}

  /**
   * Override to notify subclasses when keboard gets hidden
   */
  protected void onKeyboardHidden() {}

  protected ChatComponent getNetComponent() {
    return ChatSdk.getINSTANCE().getNetworkComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view itself.
    return inflater.inflate(getLayout(), container, false);
  }

  @Override
  public void onDestroy() {
    // unbinder is null when onViewCreated never ran.
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    baseActivity = null;
    super.onDetach();
  }

  // keyboard detection
  @Override
  public void onGlobalLayout() {
    if (getView() != null) {
      Rect r = new Rect();
      getView().getWindowVisibleDisplayFrame(r);
      int screenHeight = getView().getRootView().getHeight();

      // r.bottom is the position above soft keypad or device button.
      // if keypad is shown, the r.bottom is smaller than that before.
      int keypadHeight = screenHeight - (r.bottom - r.top);

      // the keyboard counts as open when it covers more than 15% of the root view
      if (((double) keypadHeight) > screenHeight * 0.15) {
        // keyboard is opened
        if (!keyboardVisible) {
          // The flag makes each callback fire once per transition, not on every layout pass.
          keyboardVisible = true;
          onKeyboardShown();
        }
      } else {
        // keyboard is closed
        if (keyboardVisible) {
          keyboardVisible = false;
          onKeyboardHidden();
        }
      }
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are bound before injection, so initializeViews sees both bound views and injected
    // fields.
    unbinder = ButterKnife.bind(this, view);
    getNetComponent().inject(this);
    initializeViews();
  }
}
