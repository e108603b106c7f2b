/*
 * Binds MeetingInfoRepositoryImpl to the MeetingInfoRepository interface. get() pulls the
 * implementation from implProvider, passes it to ChatModule.provideMeetingInfoRepository, and
 * returns the same object under the interface type.
 */
package com.solrarel.ragnarok.di;

import com.solrarel.ragnarok.data.repository.meeting.MeetingInfoRepositoryImpl;
import com.solrarel.ragnarok.domain.repository.meetings.MeetingInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MeetingInfoRepositoryFactory implements Factory<MeetingInfoRepository> {
  private final ChatModule module;
  /**
   * Resolved on every get() call, so whether callers share one implementation depends entirely on
   * this provider.
   */
  private final Provider<MeetingInfoRepositoryImpl> implProvider;

  public MeetingInfoRepositoryFactory(ChatModule module,
      Provider<MeetingInfoRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MeetingInfoRepository get() {
    return provideMeetingInfoRepository(module, implProvider.get());
  }

  public static MeetingInfoRepositoryFactory create(ChatModule module,
      Provider<MeetingInfoRepositoryImpl> implProvider) {
    return new MeetingInfoRepositoryFactory(module, implProvider);
  }

  public static MeetingInfoRepository provideMeetingInfoRepository(ChatModule instance,
      MeetingInfoRepositoryImpl impl) {
    // The module only binds the implementation; the given instance itself is returned.
    instance.provideMeetingInfoRepository(impl);
    // What the module returns is ignored. A null implementation reaches the module before this
    // check throws NullPointerException.
    return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
