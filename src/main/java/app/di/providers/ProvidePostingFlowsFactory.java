/*
 * Offers just a static method that has an AppModule build PostingFlows from a Context and a Gson
 * and throws on a null result. Because the class is abstract, it cannot itself be instantiated.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.google.gson.Gson;
import dagger.internal.Factory;
import olx.com.delorean.domain.model.posting.flow.PostingFlows;

public abstract class ProvidePostingFlowsFactory implements Factory<PostingFlows> {
  public static PostingFlows providePostingFlows(AppModule instance, Context context, Gson gson) {
    return checkNotNull(instance.createPostingFlows(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
