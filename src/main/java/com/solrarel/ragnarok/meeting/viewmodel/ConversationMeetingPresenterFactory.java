/*
 * Creates MeetingSetupViewModel instances from providers for a conversation lookup use case, the
 * meeting info use case, a ConversationRepository and an ExtrasRepository. Construction or
 * create() only stores the providers. get() pulls one value from each provider and forwards them
 * to newInstance in the view model constructor's parameter order. newInstance can also be called
 * directly with ready-made dependencies, bypassing the providers entirely.
 */
package com.solrarel.ragnarok.meeting.viewmodel;

import com.solrarel.ragnarok.domain.meeting.interactor.MeetingInfoUseCase;
import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The view model type built here is MeetingSetupViewModel, even though the class name refers to a
 * presenter.
 */
public final class ConversationMeetingPresenterFactory implements Factory<MeetingSetupViewModel> {
  private final Provider<GetConversationFromAdIdUserIdUseCase> getConversationUseCaseProvider;

  private final Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  public ConversationMeetingPresenterFactory(
      Provider<GetConversationFromAdIdUserIdUseCase> getConversationUseCaseProvider,
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    this.getConversationUseCaseProvider = getConversationUseCaseProvider;
    this.meetingInfoUseCaseProvider = meetingInfoUseCaseProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
  }

  public static ConversationMeetingPresenterFactory create(
      Provider<GetConversationFromAdIdUserIdUseCase> getConversationUseCaseProvider,
      Provider<MeetingInfoUseCase> meetingInfoUseCaseProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider) {
    return new ConversationMeetingPresenterFactory(getConversationUseCaseProvider,
            meetingInfoUseCaseProvider, conversationRepositoryProvider, extrasRepositoryProvider);
  }

  /**
   * The ConversationRepository arrives as the parameter named repository, third in the list,
   * between the meeting info use case and the extras repository.
   */
  public static MeetingSetupViewModel newInstance(
      GetConversationFromAdIdUserIdUseCase getConversationUseCase,
      MeetingInfoUseCase meetingInfoUseCase,
      ConversationRepository repository,
      ExtrasRepository extrasRepository) {
    return new MeetingSetupViewModel(getConversationUseCase, meetingInfoUseCase, repository,
            extrasRepository);
  }

  @Override
  public MeetingSetupViewModel get() {
    // Every call yields a new MeetingSetupViewModel, and the providers are read in field order
    // each time.
    return newInstance(getConversationUseCaseProvider.get(), meetingInfoUseCaseProvider.get(),
            conversationRepositoryProvider.get(), extrasRepositoryProvider.get());
  }
}
