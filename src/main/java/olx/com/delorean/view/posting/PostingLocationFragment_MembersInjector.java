package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingLocationPresenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Static setters that assign PostingLocationFragment's presenter, gson and
 * abTestService fields directly, one field per method.
 */
public final class PostingLocationFragment_MembersInjector
        implements MembersInjector<PostingLocationFragment> {
    @Override
    public void injectMembers(PostingLocationFragment instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectPresenter(
            PostingLocationFragment instance, PostingLocationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLocationDependency(PostingLocationFragment instance, Gson dependency) {
        instance.gson = dependency;
    }

    public static void injectAbTestService(PostingLocationFragment instance, ABTestService abTestService) {
        instance.abTestService = abTestService;
    }
}
