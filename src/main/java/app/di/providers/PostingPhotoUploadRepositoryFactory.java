/*
 * Binds PostingPhotoUploadRepository to the PostingPhotoUploadRepositoryImpl instance from
 * implProvider, returning that instance itself rather than anything the module builds.
 */
package app.di.providers;

import com.syletia.panamera.data.seller.repository_impl.PostingPhotoUploadRepositoryImpl;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostingPhotoUploadRepositoryFactory implements Factory<PostingPhotoUploadRepository> {
  private final AppModule module;

  private final Provider<PostingPhotoUploadRepositoryImpl> implProvider;

  public PostingPhotoUploadRepositoryFactory(AppModule module,
      Provider<PostingPhotoUploadRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static PostingPhotoUploadRepositoryFactory create(AppModule module,
      Provider<PostingPhotoUploadRepositoryImpl> implProvider) {
    return new PostingPhotoUploadRepositoryFactory(module, implProvider);
  }

  /**
   * bindPostingPhotoUploadRepository is called with the impl and its result is dropped. The impl
   * is then null-checked and returned, so a null from implProvider surfaces as
   * NullPointerException with the given message.
   */
  public static PostingPhotoUploadRepository providePostingPhotoUploadRepository(AppModule instance,
      PostingPhotoUploadRepositoryImpl impl) {
    instance.bindPostingPhotoUploadRepository(impl);
    Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    return impl;
  }

  @Override
  public PostingPhotoUploadRepository get() {
    // No instance is kept between calls; implProvider is asked each time.
    return providePostingPhotoUploadRepository(module, implProvider.get());
  }
}
