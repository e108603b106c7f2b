/*
 * Observer base that callers subclass. onError sorts a failure by type and calls exactly one
 * narrower hook, and every hook defaults to doing nothing. An UnknownApiException ends up in
 * onUnknownException unless its own hook is overridden.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.entity.exception.UnknownApiException;

public class UseCaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        //override to use
    }

    @Override
    public void onError(Throwable e) {
        // Checks run top to bottom, so the first matching type wins. For example, a plain
        // IOException reaches onNetworkException, while an IllegalStateException reaches
        // onUnknownException.
        if (e instanceof PanameraApiException) {
            onPanameraApiException((PanameraApiException) e);
        } else if (e instanceof UnknownApiException) {
            onUnknownApiException((UnknownApiException) e);
        } else if (e instanceof IOException) {
            onNetworkException((IOException) e);
        } else {
            onUnknownException(e);
        }
    }

    public void onPanameraApiException(PanameraApiException paameraApiException) {
        //override to use
    }

    /**
     * By default this forwards to onUnknownException, so a subclass that overrides only that hook
     * also handles this case.
     */
    public void onUnknownApiException(UnknownApiException unknownApiException) {
        onUnknownException(unknownApiException);
    }

    @Override
    public void onComplete() {
        //override to use
    }

    public void onNetworkException(IOException IOException) {
        //override to use
    }

    public void onUnknownException(Throwable throwable) {
        //override to use
    }
}
