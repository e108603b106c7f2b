/*
 * Post-execution thread whose scheduler runs work on the Android main thread through RxAndroid;
 * the package-private constructor keeps creation inside this package.
 */
package app.navigation.intents;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import olx.com.delorean.domain.executor.PostExecutionThread;

public class MainThread implements PostExecutionThread {
    MainThread(){}

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
