package olx.com.delorean.data.repository.datasource.reviews;

import g.c.c;

import k.a.a;

import olx.com.delorean.data.net.ReviewsClient;

/**
 * Builds a new ReviewsNetwork on each get(), asking the provider for the client every time.
 */
public final class ReviewsNetwork_Factory implements c<ReviewsNetwork> {
  private final a<ReviewsClient> clientProvider;

  public ReviewsNetwork_Factory(a<ReviewsClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ReviewsNetwork get() {
    return newInstance(clientProvider.get());
  }

  public static ReviewsNetwork_Factory create(a<ReviewsClient> clientProvider) {
    return new ReviewsNetwork_Factory(clientProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a ReviewsClient.
   */
  public static ReviewsNetwork newInstance(ReviewsClient client) {
    return new ReviewsNetwork(client);
  }
}
