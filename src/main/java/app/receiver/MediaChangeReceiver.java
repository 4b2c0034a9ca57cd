/*
 * Receives system broadcasts and logs each one. When a broadcast announces a new picture or video
 * and carries a data URI, it sends a local action_image_change broadcast within the app. Other
 * actions, and matching ones without data, cause nothing beyond the log line.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class MediaChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            throw null;
        }
        Timber.d("onReceive");
        String action = intent.getAction();
        // Both a matching action and a non-null data URI are needed. A null action stops the check
        // before any comparison.
        if (action != null && (Intrinsics.areEqual("android.hardware.action.NEW_PICTURE", action) || Intrinsics.areEqual("android.hardware.action.NEW_VIDEO", action)) && intent.getData() != null) {
            // The manager comes from the application context, and the relayed intent carries only
            // the action, none of the original's data.
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(broadcastManager, "LocalBroadcastManager.ge…ntext.applicationContext)");
            broadcastManager.sendBroadcast(new Intent("action_image_change"));
        }
    }
}
