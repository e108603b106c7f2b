package olx.com.delorean.domain.presenter;

/**
 * Base of the presenters: holds the view that the screen hands in through setView. start and stop
 * follow the screen's life; onDestroy lets the view go.
 */
public abstract class BasePresenter<V> {

    protected V view;

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void start() {
    }

    public void stop() {
    }

    public void onDestroy() {
        view = null;
    }
}
