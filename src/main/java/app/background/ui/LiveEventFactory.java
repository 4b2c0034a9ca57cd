/*
 * Creates a new SingleLiveEvent on every invoke. TextEffectViewModel uses it as the lazy
 * initializer for its chooseTextEffect event.
 */
package app.background.ui;

import app.viewmodel.SingleLiveEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveEventFactory extends Lambda implements Function0 {

    public static final LiveEventFactory INSTANCE = new LiveEventFactory();

    public LiveEventFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SingleLiveEvent<>();
    }
}
