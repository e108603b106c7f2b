/*
 * Writes the two injectable fields of BaseActivity: the static methods assign logService and
 * onBoardingRepository directly on the given activity, while injectMembers leaves the instance
 * unchanged.
 */
package olx.com.delorean.view.base;

import dagger.MembersInjector;
import com.syletia.panamera.domain.common.service.repository.LogService;

import olx.com.delorean.domain.repository.OnBoardingRepository;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
    @Override
    public void injectMembers(BaseActivity instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * Assigns the protected field directly, which works because this class is in the same package
     * as BaseActivity.
     */
    public static void injectLogService(BaseActivity target, LogService logService) {
        target.logService = logService;
    }

    public static void injectOnBoardingRepository(BaseActivity target, OnBoardingRepository onBoardingRepository) {
        target.onBoardingRepository = onBoardingRepository;
    }

}
