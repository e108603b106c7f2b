/*
 * Deletes one profile image through the profile repository by the id held in Params, exposing the
 * repository's Boolean stream as a tracked use case.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public class DeleteProfileImageUseCase extends TrackedUseCase<Boolean, DeleteProfileImageUseCase.Params> {

  private final ProfileRepository profileRepository;

  DeleteProfileImageUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProfileRepository profileRepository) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override
  protected Observable<Boolean> buildUseCaseObservable(Params params) {
    // imageId is read straight from the nested class's private field, since Params has no getter;
    // a null Params fails here with a NullPointerException.
    return profileRepository.deleteImage(params.imageId);
  }

  public final static class Params {

    private final String imageId;

    public Params(String imageId) {
      this.imageId = imageId;
    }

  }

}
