/*
 * Builds the list of top categories from the popular-categories navigation tree. The findAll()
 * result is zipped with getPopularCategories() through TopCategoriesTreeMerger, which throws the
 * first value away. So findAll() adds no data, but it must emit before the tree moves on, and an
 * error from it fails the whole stream. The tree is then turned into one TopCategory per child
 * node.
 */
package olx.com.delorean.domain.home.interactor;

import com.syletia.panamera.domain.buyers.common.entity.TopCategories;
import com.syletia.panamera.domain.buyers.common.entity.TopCategory;
import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.buyers.home.usecase.CategoriesThatNeedsFilterInAdvance;
import com.syletia.panamera.domain.buyers.relevance.entity.NavigationNode;
import com.syletia.panamera.domain.buyers.relevance.entity.NavigationTree;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class TopCategoriesUseCase extends TrackedUseCase<TopCategories, Void> {

    private final NavigationTreeRepository navigationTreeRepository;
    private final CategoriesThatNeedsFilterInAdvance categoriesThatNeedsFilterInAdvance;

    public TopCategoriesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                NavigationTreeRepository navigationTreeRepository,
                                CategoriesThatNeedsFilterInAdvance categoriesThatNeedsFilterInAdvance) {
        super(threadExecutor, postExecutionThread);
        this.navigationTreeRepository = navigationTreeRepository;
        this.categoriesThatNeedsFilterInAdvance = categoriesThatNeedsFilterInAdvance;
    }

    @Override
    public Observable<TopCategories> buildUseCaseObservable(Void aVoid) {
        return categoriesThatNeedsFilterInAdvance.findAll()
                .zipWith(navigationTreeRepository.getPopularCategories(), TopCategoriesTreeMerger.INSTANCE)
                .toObservable()
                .flatMap(new Function<NavigationTree, ObservableSource<TopCategories>>() {
                    @Override
                    public ObservableSource<TopCategories> apply(NavigationTree tree) {
                        // A null tree or a tree with null children gives an empty TopCategories
                        // instead of an error; any other tree has each child mapped.
                        if (tree != null && tree.getChildren() != null) {
                            return Observable.just(transformData(tree));
                        } else {
                            return Observable.just(new TopCategories());
                        }
                    }
                });
    }

    /**
     * Keeps child order: a tree with children A, B and C gives entries A, B and C in
     * getTopCategories(). It relies on a fresh TopCategories returning a mutable list from
     * getTopCategories().
     */
    private TopCategories transformData(NavigationTree tree) {
        TopCategories topCategories = new TopCategories();
        for (NavigationNode node : tree.getChildren()) {
            topCategories.getTopCategories().add(nodeToTopCategory(node));
        }
        return topCategories;
    }

    /**
     * Builds the entry from the value of the first search attribute plus the node's id and name.
     * Every child node must have at least one search attribute, or get(0) throws
     * IndexOutOfBoundsException.
     */
    private TopCategory nodeToTopCategory(NavigationNode node) {
        return new TopCategory(node.getSearchAttributes().get(0).getValue(), node.getId(), node.getName());
    }
}
