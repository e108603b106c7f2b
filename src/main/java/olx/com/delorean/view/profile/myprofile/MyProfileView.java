/*
 * Callbacks that MyProfilePresenter uses to drive the my-profile screen, beyond the base profile
 * contract.
 */
package olx.com.delorean.view.profile.myprofile;

import olx.com.delorean.domain.entity.profile.Step;
import olx.com.delorean.view.profile.BaseProfileContract;

public interface MyProfileView extends BaseProfileContract {

  void openShareScreen();

  void showStepsLeft(int stepsLeft);

  void openProfileCompletionFlow(Step step);
}
