package olx.com.delorean.view.preferences.relevance;

public final class RelevanceHiddenFeatureFragmentInjector implements g.b<RelevanceHiddenFeatureFragment> {
  /**
   * The field is written directly, so it must stay non-private.
   */
  public static void injectPresenter(RelevanceHiddenFeatureFragment instance,
      RelevanceHiddenFeaturePresenter presenter) {
    instance.presenter = presenter;
  }
}
