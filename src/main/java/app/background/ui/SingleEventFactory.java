/*
 * Builds a new Unit SingleLiveEvent on each invoke. The four constants, indexes 0 to 3, back
 * EditLayoutViewModel's lazy ratio, border, layout and close-tool events.
 */
package app.background.ui;

import app.viewmodel.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingleEventFactory extends Lambda<SingleLiveEvent<Unit>> implements Function0<SingleLiveEvent<Unit>> {
    public final int index;

    public static final SingleEventFactory ratioFactory = new SingleEventFactory(0);
    public static final SingleEventFactory borderFactory = new SingleEventFactory(1);
    public static final SingleEventFactory layoutFactory = new SingleEventFactory(2);
    public static final SingleEventFactory closeToolFactory = new SingleEventFactory(3);

    public SingleEventFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final SingleLiveEvent<Unit> invoke() {
        // Every known index builds the same kind of event, so the index only tells the constants
        // apart. An index outside 0 to 3 reaches throw null and raises a NullPointerException.
        switch (this.index) {
            case 0:
                return new SingleLiveEvent<>();
            case 1:
                return new SingleLiveEvent<>();
            case 2:
                return new SingleLiveEvent<>();
            case 3:
                return new SingleLiveEvent<>();
            default:
                throw null;
        }
    }
}
