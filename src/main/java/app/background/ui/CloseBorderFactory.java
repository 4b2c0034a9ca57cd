/*
 * Builds a new Unit SingleLiveEvent on each invoke. The INSTANCE backs BorderViewModel's lazy
 * close event, so that event is created on first access.
 */
package app.background.ui;

import app.viewmodel.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseBorderFactory extends Lambda<SingleLiveEvent<Unit>> implements Function0<SingleLiveEvent<Unit>> {

    public static final CloseBorderFactory INSTANCE = new CloseBorderFactory();

    public CloseBorderFactory() {
        super(0);
    }

    @Override
    public SingleLiveEvent<Unit> invoke() {
        return new SingleLiveEvent<>();
    }
}
