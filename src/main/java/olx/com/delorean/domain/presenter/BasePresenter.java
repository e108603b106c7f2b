package olx.com.delorean.domain.presenter;

/**
 * Base of the screens' presenters: the screen hands itself in with setView, then calls start when
 * it shows, stop when it goes to the background and onDestroy when it ends.
 */
public abstract class BasePresenter<T> {

    protected T view;

    public void setView(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }

    public abstract void start();

    public void stop() {
    }

    public void onDestroy() {
    }
}
