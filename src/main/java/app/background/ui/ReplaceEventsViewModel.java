/*
 * View model holding two one-shot event channels, one carrying a path string and one carrying Unit
 * as a close signal. Each SingleLiveEvent is built on first access through a Kotlin lazy delegate.
 * The same instance is returned afterwards, so all senders and observers share it.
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

public final class ReplaceEventsViewModel extends ViewModel {
    /**
     * Property references for the two delegated properties, in declaration order.
     */
    public static final KProperty[] properties;
    public final Lazy changeReplacePhotoPath = LazyKt.lazy(ChangeReplacePathFactory.INSTANCE);
    public final Lazy closeReplace = LazyKt.lazy(CloseReplaceFactory.INSTANCE);

    static {
        KProperty[] delegated = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReplaceEventsViewModel.class), "changeReplacePhotoPath", "getChangeReplacePhotoPath()Lexample/test/sample/core/viewmodel/SingleLiveEvent;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReplaceEventsViewModel.class), "closeReplace", "getCloseReplace()Lexample/test/sample/core/viewmodel/SingleLiveEvent;"))};
        properties = delegated;
    }

    public final SingleLiveEvent<String> getChangeReplacePhotoPath() {
        return (SingleLiveEvent) this.changeReplacePhotoPath.getValue();
    }

    public final SingleLiveEvent<Unit> getCloseReplace() {
        return (SingleLiveEvent) this.closeReplace.getValue();
    }
}
