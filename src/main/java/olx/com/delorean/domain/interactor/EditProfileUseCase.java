/*
 * Updates a user's profile data through the profile repository and exposes the resulting User
 * stream as a tracked use case. Params carries the user id and the edit request.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public class EditProfileUseCase extends TrackedUseCase<User, EditProfileUseCase.Params> {

  /**
   * Set once, from the constructor's profileRepository argument.
   */
  private final ProfileRepository repo;

  EditProfileUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProfileRepository profileRepository) {
    super(threadExecutor, postExecutionThread);
    this.repo = profileRepository;
  }

  @Override
  protected Observable<User> buildUseCaseObservable(Params  params) {
    // No checks run here; the id and the request reach updateProfileData exactly as they are
    // stored in Params.
    return repo.updateProfileData(params.id, params.editUserRequest);
  }

  public static class Params {

    private final String id;
    private final EditUserRequest editUserRequest;

    public Params(String id, EditUserRequest editUserRequest) {
      this.id = id;
      this.editUserRequest = editUserRequest;
    }

  }
}
