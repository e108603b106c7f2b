/*
 * Trampoline activity that turns a notification tap into a broadcast. createPendingIntent wraps
 * the intent to send in a PendingIntent that starts this activity, and onCreate sends the wrapped
 * intent as a broadcast and finishes without showing anything.
 */
package com.solrarel.plush.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class BroadcastActivity extends Activity {

    public static PendingIntent createPendingIntent(final Context context,
                                                    final int requestCode,
                                                    final Intent intent,
                                                    final int flags) {
        final Intent intent1 = new Intent(context, BroadcastActivity.class);
        // A random category makes each wrapped intent unequal to earlier ones, so PendingIntents
        // with the same request code are not matched and reused.
        intent1.addCategory(UUID.randomUUID().toString());
        intent1.putExtra("notificationIntent", intent);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The result is immutable unless the caller passed FLAG_MUTABLE, in which case no
        // immutability flag is added.
        final int mutability = (flags & PendingIntent.FLAG_MUTABLE) != 0 ? 0 : PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivity(context, requestCode, intent1,
                flags | mutability | PendingIntent.FLAG_CANCEL_CURRENT);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent().hasExtra("notificationIntent")){
            Intent task = getIntent().getParcelableExtra("notificationIntent");
            if(task != null){
                try {
                    sendBroadcast(task);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        // Runs even when the extra is missing or the broadcast throws, so the activity does not
        // stay open.
        finish();
    }

}
