/*
 * Turns call and SMS requests into Completables that launch the matching system activity from the
 * supplied Context. Both go through startActivityIfPresent. It completes when some app can handle
 * the intent and fails with NoPhoneHandlerFoundException when none can.
 */
package olx.com.delorean.data.phone;

import android.content.Context;
import android.content.Intent;

import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

import olx.com.delorean.data.utils.IntentFactory;
import olx.com.delorean.domain.entity.exception.NoPhoneHandlerFoundException;

public class AndroidPhoneService implements PhoneService {

    private Context context;

    public AndroidPhoneService(Context context) {
        this.context = context;
    }

    @Override
    public Completable makeCall(String phoneNumber) {
        // The intent is built and the activity started only when the Completable is subscribed,
        // and again on each subscription.
        return Completable.create(emitter -> startActivityIfPresent(emitter, IntentFactory.getCallIntent(phoneNumber)));
    }

    @Override
    public Completable sendSMS(String phoneNumber) {
        return Completable.create(emitter -> startActivityIfPresent(emitter, IntentFactory.getSMSIntent(phoneNumber)));
    }

    private void startActivityIfPresent(CompletableEmitter emitter, Intent intent) {
        // NEW_TASK is needed because the Context may not be an Activity, and Android requires this
        // flag to start an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            emitter.onComplete();
        } else {
            emitter.onError(new NoPhoneHandlerFoundException());
        }
    }
}
