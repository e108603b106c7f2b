package olx.com.delorean.view.base;

import dagger.MembersInjector;
import app.viewmodel.MapViewModelFactory;

/**
 * Targets BaseViewModelFragment, not BaseFragment, and writes viewModelfactory directly.
 */
public final class BaseFragmentMembersInjector implements MembersInjector<BaseViewModelFragment> {
    @Override
    public void injectMembers(BaseViewModelFragment instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectRepository(BaseViewModelFragment instance,MapViewModelFactory viewModelFactory) {
        instance.viewModelfactory=viewModelFactory;
    }
}
