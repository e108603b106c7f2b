/*
 * Looks up a verified user through the profile repository by an identifier and a type string, and
 * exposes the resulting User stream as a tracked use case.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public class FindVerifiedUserUseCase extends TrackedUseCase<User, FindVerifiedUserUseCase.Params> {

  private final ProfileRepository repo;

  FindVerifiedUserUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProfileRepository profileRepository) {
    super(threadExecutor, postExecutionThread);
    this.repo = profileRepository;
  }

  @Override
  protected Observable<User> buildUseCaseObservable(Params  params) {
    // Passes identifier first and type second, the same order the Params constructor takes them
    // in; both are strings, so a swap would still compile.
    return repo.findVerifiedUser(params.identifier, params.type);
  }

  public static class Params {

    private final String identifier;
    private final String type;

    public Params(String identifier, String type) {
      this.identifier = identifier;
      this.type = type;
    }

  }
}
