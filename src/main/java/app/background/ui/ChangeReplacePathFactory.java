/*
 * Zero-argument Kotlin function used as a lazy initializer; each invoke creates a fresh
 * SingleLiveEvent, and INSTANCE is the shared stateless object.
 */
package app.background.ui;

import app.viewmodel.SingleLiveEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeReplacePathFactory extends Lambda implements Function0 {
    public static final ChangeReplacePathFactory INSTANCE = new ChangeReplacePathFactory();

    @Override
    public Object invoke() {
        return new SingleLiveEvent<>();
    }

    public ChangeReplacePathFactory() {
        super(0);
    }
}
