/*
 * Each of the four events comes from its own SingleEventFactory constant: ratio, border, layout
 * and closing the tool. Because a Kotlin lazy returns what it built the first time, each getter
 * hands out the same event for the whole life of the view model.
 */
package app.background.ui;

import androidx.lifecycle.ViewModel;

import app.viewmodel.SingleLiveEvent;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

/**
 * One-shot events for the layout tools, each created lazily.
 */
public final class EditLayoutViewModel extends ViewModel {
    public final Lazy clickBorder$delegate = LazyKt.lazy(SingleEventFactory.borderFactory);
    public final Lazy clickLayout$delegate = LazyKt.lazy(SingleEventFactory.layoutFactory);
    public final Lazy clickRatio$delegate = LazyKt.lazy(SingleEventFactory.ratioFactory);

    public final SingleLiveEvent<Unit> getCloseLayoutTool() {
        return (SingleLiveEvent) this.closeLayoutTool$delegate.getValue();
    }

    /**
     * Declared after the getter that reads it, but field initialisers run during construction, so
     * the lazy exists before any getter can be called.
     */
    public final Lazy closeLayoutTool$delegate = LazyKt.lazy(SingleEventFactory.closeToolFactory);

    public final SingleLiveEvent<Unit> getClickRatio() {
        return (SingleLiveEvent) this.clickRatio$delegate.getValue();
    }

    public final SingleLiveEvent<Unit> getClickBorder() {
        return (SingleLiveEvent) this.clickBorder$delegate.getValue();
    }

    public final SingleLiveEvent<Unit> getClickLayout() {
        return (SingleLiveEvent) this.clickLayout$delegate.getValue();
    }
}
