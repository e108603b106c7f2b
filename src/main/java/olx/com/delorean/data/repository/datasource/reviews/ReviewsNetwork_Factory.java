/*
 * Supplies ReviewsNetwork instances for dependency injection, taking a fresh reviews client from
 * the provider on each get.
 */
package olx.com.delorean.data.repository.datasource.reviews;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.net.ReviewsClient;

public final class ReviewsNetwork_Factory implements Factory<ReviewsNetwork> {
  private final Provider<ReviewsClient> clientProvider;

  public ReviewsNetwork_Factory(Provider<ReviewsClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ReviewsNetwork get() {
    // Nothing is cached: every call builds a new ReviewsNetwork.
    return newInstance(clientProvider.get());
  }

  public static ReviewsNetwork_Factory create(Provider<ReviewsClient> clientProvider) {
    return new ReviewsNetwork_Factory(clientProvider);
  }

  public static ReviewsNetwork newInstance(ReviewsClient client) {
    return new ReviewsNetwork(client);
  }
}
