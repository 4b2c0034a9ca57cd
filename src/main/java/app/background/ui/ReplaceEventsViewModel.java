package app.background.ui;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import p.e.b.a.g.a.h62;

/**
 * Holds the one-shot events for the replace-photo screen; each is created lazily on first use.
 */
public final class ReplaceEventsViewModel extends ViewModel {
    public static final KProperty[] properties;
    public final Lazy changeReplacePhotoPath = h62.a(ChangeReplacePathFactory.INSTANCE);
    public final Lazy closeReplace = h62.a(CloseReplaceFactory.INSTANCE);

    static {
        // Property metadata for the two lazy delegates, in the same order as the fields.
        KProperty[] delegated = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReplaceEventsViewModel.class), "changeReplacePhotoPath", "getChangeReplacePhotoPath()Lexample/test/sample/core/viewmodel/SingleLiveEvent;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReplaceEventsViewModel.class), "closeReplace", "getCloseReplace()Lexample/test/sample/core/viewmodel/SingleLiveEvent;"))};
        properties = delegated;
    }
}
