package app.di.providers;

import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.data.repository.datasource.reviews.ReviewsNetwork;

public final class ReviewsRepositoryFactory implements Factory<ReviewsRepository> {
  private final ServiceModule module;

  private final Provider<ReviewsNetwork> reviewsNetworkProvider;

  public ReviewsRepositoryFactory(
      ServiceModule module, Provider<ReviewsNetwork> reviewsNetworkProvider) {
    this.module = module;
    this.reviewsNetworkProvider = reviewsNetworkProvider;
  }

  public static ReviewsRepositoryFactory create(
      ServiceModule module, Provider<ReviewsNetwork> reviewsNetworkProvider) {
    return new ReviewsRepositoryFactory(module, reviewsNetworkProvider);
  }

  public static ReviewsRepository provideReviewsRepository(
      ServiceModule instance, ReviewsNetwork reviewsNetwork) {
    // The result of bindReviewsRepository is what callers receive as the ReviewsRepository.
    // The null check covers that result, so a null from the module fails here with a
    // NullPointerException.
    return Preconditions
        .checkNotNull(
              instance.bindReviewsRepository(reviewsNetwork),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReviewsRepository get() {
    return provideReviewsRepository(module, reviewsNetworkProvider.get());
  }
}
