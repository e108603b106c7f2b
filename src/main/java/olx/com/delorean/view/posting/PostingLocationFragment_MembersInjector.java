package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingLocationPresenter;

import f.j.f.f_2;

import g.b;

import olx.com.delorean.domain.service.ABTestService;

/**
 * Static setters that assign PostingLocationFragment's presenter, categoriesConfig and
 * abTestService fields directly, one field per method.
 */
public final class PostingLocationFragment_MembersInjector
        implements b<PostingLocationFragment> {
    public static void injectPresenter(
            PostingLocationFragment instance, PostingLocationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLocationDependency(PostingLocationFragment instance, f_2 dependency) {
        instance.categoriesConfig = dependency;
    }

    public static void injectAbTestService(PostingLocationFragment instance, ABTestService abTestService) {
        instance.abTestService = abTestService;
    }
}
