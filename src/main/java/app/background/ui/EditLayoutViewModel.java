package app.background.ui;

import androidx.lifecycle.ViewModel;

import app.viewmodel.SingleLiveEvent;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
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

    public static final KProperty[] delegatedProperties;

    static {
        // The order is clickRatio, clickBorder, clickLayout, closeLayoutTool. The getters depend
        // on these indexes.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl clickRatioProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditLayoutViewModel.class), "clickRatio",
                "getClickRatio()Lexample/test/demo/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(clickRatioProperty);
        properties[0] = clickRatioProperty;
        PropertyReference1Impl clickBorderProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditLayoutViewModel.class), "clickBorder",
                "getClickBorder()Lexample/test/demo/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(clickBorderProperty);
        properties[1] = clickBorderProperty;
        PropertyReference1Impl clickLayoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditLayoutViewModel.class), "clickLayout",
                "getClickLayout()Lexample/test/demo/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(clickLayoutProperty);
        properties[2] = clickLayoutProperty;
        PropertyReference1Impl closeLayoutToolProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditLayoutViewModel.class), "closeLayoutTool",
                "getCloseLayoutTool()Lexample/test/demo/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(closeLayoutToolProperty);
        properties[3] = closeLayoutToolProperty;
        delegatedProperties = properties;
    }

    /**
     * An instance field, so it is set at construction no matter where it is declared.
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
