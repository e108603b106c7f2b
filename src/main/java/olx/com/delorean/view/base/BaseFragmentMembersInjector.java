package olx.com.delorean.view.base;

import app.viewmodel.MapViewModelFactory;

/**
 * Targets BaseViewModelFragment, not BaseFragment, and writes viewModelFactory directly.
 */
public final class BaseFragmentMembersInjector implements g.b<BaseViewModelFragment> {
    public static void injectRepository(BaseViewModelFragment instance,MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory=viewModelFactory;
    }
}
