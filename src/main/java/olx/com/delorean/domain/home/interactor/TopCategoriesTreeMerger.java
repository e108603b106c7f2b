/*
 * Stateless combiner for zipWith. It discards the list argument whatever it holds, and returns the
 * tree argument unchanged.
 */
package olx.com.delorean.domain.home.interactor;

import com.syletia.panamera.domain.buyers.relevance.entity.NavigationTree;

import io.reactivex.functions.BiFunction;

import java.util.List;

// Waits for both sources and keeps only the navigation tree.
public final class TopCategoriesTreeMerger
        implements BiFunction<List<?>, NavigationTree, NavigationTree> {

    /**
     * Shared single instance; the private constructor below stops any other instance being made.
     */
    public static final TopCategoriesTreeMerger INSTANCE = new TopCategoriesTreeMerger();

    private TopCategoriesTreeMerger() {}

    @Override
    public NavigationTree apply(List<?> list, NavigationTree tree)
            throws Exception {
        return tree;
    }
}
