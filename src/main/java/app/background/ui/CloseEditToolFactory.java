/*
 * Builds a new Unit SingleLiveEvent on each invoke. The INSTANCE backs EditToolsViewModel's lazy
 * close event, so that event is created on first access.
 */
package app.background.ui;

import app.viewmodel.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseEditToolFactory extends Lambda<SingleLiveEvent<Unit>> implements Function0<SingleLiveEvent<Unit>> {

    public static final CloseEditToolFactory INSTANCE = new CloseEditToolFactory();

    public CloseEditToolFactory() {
        super(0);
    }

    @Override
    public SingleLiveEvent<Unit> invoke() {
        return new SingleLiveEvent<>();
    }
}
