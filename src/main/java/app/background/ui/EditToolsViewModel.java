/*
 * Holds two one-shot events for the edit tools, closing the tool and replacing an item. Each is
 * created by its factory singleton through a Kotlin lazy on first access.
 */
package app.background.ui;

import app.viewmodel.SingleLiveEvent;
import kotlin.Unit;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class EditToolsViewModel extends ViewModel {

    /**
     * Kotlin property references for the two lazy-backed properties, built once in the static
     * block.
     */
    public static final KProperty[] delegatedProperties;

    public final Lazy closeEditTool = LazyKt.lazy(CloseEditToolFactory.INSTANCE);
    public final Lazy clickReplace = LazyKt.lazy(ClickReplaceFactory.INSTANCE);

    static {
        // Each reference records the owner class, the property name and the getter signature, and
        // passes through Reflection.property1. They are stored in declaration order: closeEditTool
        // at index 0 and clickReplace at index 1.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl closeEditToolProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditToolsViewModel.class), "closeEditTool",
                "getCloseEditTool()Lexample/test/demo/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(closeEditToolProperty);
        properties[0] = closeEditToolProperty;
        PropertyReference1Impl clickReplaceProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditToolsViewModel.class), "clickReplace",
                "getClickReplace()Lexample/test/demo/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(clickReplaceProperty);
        properties[1] = clickReplaceProperty;
        delegatedProperties = properties;
    }

    /**
     * Returns the same event on every call for the life of this view model.
     */
    public final SingleLiveEvent<Unit> getCloseEditTool() {
        return (SingleLiveEvent) this.closeEditTool.getValue();
    }

    public final SingleLiveEvent<String> getClickReplace() {
        return (SingleLiveEvent) this.clickReplace.getValue();
    }
}
