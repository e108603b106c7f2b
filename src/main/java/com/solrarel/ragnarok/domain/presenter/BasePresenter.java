package com.solrarel.ragnarok.domain.presenter;

/**
 * A presenter holds its view; the view may be detached (null) between screens.
 */
public abstract class BasePresenter<V> {

    protected V view;

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public void start() {
    }

    public void stop() {
    }

    public void onDestroy() {
    }
}
