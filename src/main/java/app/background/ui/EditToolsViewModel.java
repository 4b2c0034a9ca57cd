package app.background.ui;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import p.e.b.a.g.a.h62;

/**
 * Holds the one-shot events of the edit tools. Each event is created lazily on its first read.
 */
public final class EditToolsViewModel extends ViewModel {

    /**
     * Property references for the lazy delegates, indexed as in the static block: 0 is
     * closeEditTool and 1 is clickReplace.
     */
    public static final KProperty[] delegatedProperties;

    public final Lazy closeEditTool = h62.a(CloseEditToolFactory.INSTANCE);
    public final Lazy clickReplace = h62.a(ClickReplaceFactory.INSTANCE);

    static {
        // The slot order must match the indexes the getters use to look up their property.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl closeEditToolProperty = new PropertyReference1Impl(Reflection.a(EditToolsViewModel.class), "closeEditTool",
                "getCloseEditTool()Lexample/test/demo/core/viewmodel/SingleLiveEvent;");
        Reflection.a(closeEditToolProperty);
        properties[0] = closeEditToolProperty;
        PropertyReference1Impl clickReplaceProperty = new PropertyReference1Impl(Reflection.a(EditToolsViewModel.class), "clickReplace",
                "getClickReplace()Lexample/test/demo/core/viewmodel/SingleLiveEvent;");
        Reflection.a(clickReplaceProperty);
        properties[1] = clickReplaceProperty;
        delegatedProperties = properties;
    }
}
