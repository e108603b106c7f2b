/*
 * Declares a graph with one inject overload for ACSearchFragment, built through its builder from a
 * SearchModule.
 */
package app.di.component;

import app.di.providers.SearchModule;

import olx.com.delorean.view.search.ACSearchFragment;

public interface SearchComponent {

    void inject(ACSearchFragment acSearchFragment);

    interface SearchComponentBuilder {
        SearchComponentBuilder setModule(SearchModule module);

        SearchComponent build();
    }

}
