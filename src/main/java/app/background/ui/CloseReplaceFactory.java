/*
 * Zero-argument Kotlin function whose invoke returns a new SingleLiveEvent on each call;
 * ReplaceEventsViewModel passes its INSTANCE to a lazy delegate.
 */
package app.background.ui;

import app.viewmodel.SingleLiveEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseReplaceFactory extends Lambda implements Function0 {
    public static final CloseReplaceFactory INSTANCE = new CloseReplaceFactory();

    @Override
    public Object invoke() {
        return new SingleLiveEvent<>();
    }

    public CloseReplaceFactory() {
        super(0);
    }
}
