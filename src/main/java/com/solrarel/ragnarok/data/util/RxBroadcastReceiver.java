/*
 * Adapts an Android broadcast receiver into a Flowable of intents. Subscribing registers the
 * receiver for the given filter and forwards each received intent to the emitter. Cancellation
 * calls dispose, which unregisters the receiver. The default overload buffers intents the
 * subscriber has not yet requested.
 */
package com.solrarel.ragnarok.data.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Emitter;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;

public final class RxBroadcastReceiver implements FlowableOnSubscribe<Intent>, Disposable {

    private final BroadcastReceiver mBroadcastReceiver;
    private final Context mContext;
    private final IntentFilter mIntentFilter;
    private Emitter<? super Intent> mEmitter;

    private RxBroadcastReceiver(Context context, IntentFilter intentFilter) {
        // The application context avoids holding an activity and is the same one used to both
        // register and unregister.
        mContext = context.getApplicationContext();
        mIntentFilter = intentFilter;
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The emitter is null after dispose, so a broadcast that arrives after
                // cancellation is dropped.
                if (mEmitter != null) {
                    mEmitter.onNext(intent);
                }
            }
        };
    }

    public static Flowable<Intent> create(Context context, IntentFilter intentFilter) {
        return create(context, intentFilter, BackpressureStrategy.BUFFER);
    }

    public static Flowable<Intent> create(Context context, IntentFilter intentFilter, BackpressureStrategy strategy) {
        return Flowable.create(new RxBroadcastReceiver(context, intentFilter), strategy);
    }

    @Override
    public void dispose() {
        mContext.unregisterReceiver(mBroadcastReceiver);
        mEmitter = null;
    }

    @Override
    public boolean isDisposed() {
        // Disposal is tracked only by the emitter having been cleared.
        return mEmitter == null;
    }

    @Override
    public void subscribe(FlowableEmitter<Intent> emitter) {
        mEmitter = emitter;
        mContext.registerReceiver(mBroadcastReceiver, mIntentFilter);
        // Setting this object as the emitter's disposable makes cancellation call dispose.
        emitter.setDisposable(this);
    }

}
