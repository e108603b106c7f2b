/*
 * Provides a QuestionCloudApi by giving a Retrofit from its provider to
 * ChatModule2.provideQuestionCloudApi, and rejects a null result. ThreadApiFactory and
 * UserApiFactory take the same Retrofit input.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.core.network.contracts.QuestionCloudApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class QuestionCloudApiFactory implements Factory<QuestionCloudApi> {
  private final ChatModule2 module;
  private final Provider<Retrofit> retrofitProvider;

  public QuestionCloudApiFactory(ChatModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static QuestionCloudApiFactory create(ChatModule2 module, Provider<Retrofit> retrofitProvider) {
    return new QuestionCloudApiFactory(module, retrofitProvider);
  }

  public static QuestionCloudApi provideQuestionCloudApi(ChatModule2 instance, Retrofit retrofit) {
    // Only the returned API object is null-checked; the Retrofit is handed over unchecked.
    return Preconditions.checkNotNull(instance.provideQuestionCloudApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QuestionCloudApi get() {
    // retrofitProvider is called on each get, so which Retrofit is used depends on that provider.
    return provideQuestionCloudApi(module, retrofitProvider.get());
  }
}
