/*
 * Wraps one account deactivation as a tracked use case: its stream is whatever Boolean stream the
 * profile repository's deactivate call returns for the user id held in Params.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public class DeactivateAccountUseCase extends TrackedUseCase<Boolean, DeactivateAccountUseCase.Params> {

private final ProfileRepository profileRepository;

  DeactivateAccountUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProfileRepository profileRepository) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override
  protected Observable<Boolean> buildUseCaseObservable(Params params) {
    // The outer class reads the nested Params' private field directly, as Java allows; a null
    // Params fails here with a NullPointerException when the stream is built.
    return profileRepository.deactivate(params.userId);
  }

  public final static class Params {

    private final String userId;

    public Params(String userId) {
      this.userId = userId;
    }

  }

}
