package olx.com.delorean.view.notificationCenter.deeplink;

public final class DeepLinkActivityInjector implements g.b<DeepLinkActivity> {
  public static void injectPresenter(DeepLinkActivity instance, DeepLinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
