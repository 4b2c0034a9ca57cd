/*
 * Checks that MediaChangeReceiver turns a NEW_PICTURE broadcast carrying a data URI into a local
 * action_image_change broadcast, and that it forwards nothing for an intent without data or with
 * another action. A locally registered receiver counts deliveries. The main looper is idled after
 * each batch because LocalBroadcastManager delivers through a handler on the main thread.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MediaChangeReceiverTest {

    @Test
    public void newPictureWithDataBecomesLocalImageChange() {
        Context context = ApplicationProvider.getApplicationContext();
        // An AtomicInteger lets the anonymous receiver change a count the test reads back, which a
        // captured local int could not allow.
        AtomicInteger count = new AtomicInteger();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                count.incrementAndGet();
            }
        }, new IntentFilter("action_image_change"));
        MediaChangeReceiver receiver = new MediaChangeReceiver();
        receiver.onReceive(context, new Intent("android.hardware.action.NEW_PICTURE", Uri.parse("content://media/1")));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one delivery, for the one intent that has both the right action and a data URI.
        assertEquals(1, count.get());
        // Without a data URI, or with another action, nothing is passed on.
        receiver.onReceive(context, new Intent("android.hardware.action.NEW_PICTURE"));
        receiver.onReceive(context, new Intent("other", Uri.parse("content://media/1")));
        shadowOf(Looper.getMainLooper()).idle();
        // The count is still 1 after the two rejected intents, so neither was forwarded.
        assertEquals(1, count.get());
    }
}
