/*
 * Builds a new Unit SingleLiveEvent on each invoke. The shared INSTANCE goes to a Kotlin lazy, so
 * the event is created only on first access.
 */
package app.background.ui;

import app.viewmodel.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickReplaceFactory extends Lambda<SingleLiveEvent<Unit>> implements Function0<SingleLiveEvent<Unit>> {

    public static final ClickReplaceFactory INSTANCE = new ClickReplaceFactory();

    public ClickReplaceFactory() {
        super(0);
    }

    @Override
    public SingleLiveEvent<Unit> invoke() {
        return new SingleLiveEvent<>();
    }
}
