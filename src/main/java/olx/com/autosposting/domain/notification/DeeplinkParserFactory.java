/*
 * Builds a DeeplinkParser around a BookingWidgetInteractor taken from a provider. Each get() call
 * reads the provider and constructs a new parser through newDeeplinkParser.
 */
package olx.com.autosposting.domain.notification;




import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.bookingwidget.interactor.BookingWidgetInteractor;

public final class DeeplinkParserFactory implements Factory<DeeplinkParser> {
  private final Provider<BookingWidgetInteractor> proxyInteractorProvider;

  public DeeplinkParserFactory(
      Provider<BookingWidgetInteractor> proxyInteractorProvider) {
    this.proxyInteractorProvider = proxyInteractorProvider;
  }

  public static DeeplinkParserFactory create(
      Provider<BookingWidgetInteractor> proxyInteractorProvider) {
    return new DeeplinkParserFactory(proxyInteractorProvider);
  }

  public static DeeplinkParser newDeeplinkParser(
      BookingWidgetInteractor proxyInteractor) {
    // A new parser per call, so two parsers share the interactor only if the provider returns the
    // same one.
    return new DeeplinkParser(proxyInteractor);
  }

  @Override
  public DeeplinkParser get() {
    return newDeeplinkParser(proxyInteractorProvider.get());
  }
}
