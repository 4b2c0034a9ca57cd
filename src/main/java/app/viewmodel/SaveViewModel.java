package app.viewmodel;

import android.graphics.Bitmap;
import android.view.View;

import app.model.SelectedImage;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;

/**
 * ViewModel for the save screen. Navigation signals are one-shot SingleLiveEvents; the saved
 * images are held in a MutableLiveData. Each holder is created only when its getter is first
 * called.
 */
public final class SaveViewModel extends ViewModel {
    // Property references of the lazily created holders, indexed by the getters below.
    private static final /* synthetic */ KProperty[] $$delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SaveViewModel.class), "goToHome", "getGoToHome()Lexample/test/studio/core/viewmodel/SingleLiveEvent;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SaveViewModel.class), "goToSave", "getGoToSave()Lexample/test/studio/core/viewmodel/SingleLiveEvent;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SaveViewModel.class), "data", "getData()Landroidx/lifecycle/MutableLiveData;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SaveViewModel.class), "savedBitmap", "getSavedBitmap()Landroidx/lifecycle/MutableLiveData;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SaveViewModel.class), "goToEdit", "getGoToEdit()Lexample/test/studio/core/viewmodel/SingleLiveEvent;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SaveViewModel.class), "shareElementEdit", "getShareElementEdit()Lexample/test/studio/core/viewmodel/SingleLiveEvent;"))
    };
    /**
     * Field initializers run in declaration order. Their creation is deferred until first access,
     * so this order does not affect when each holder exists.
     */
    private final Lazy goToHome = LazyKt.lazy(EventTripleFactory.GO_TO_HOME);
    private final Lazy goToSave = LazyKt.lazy(EventTripleFactory.GO_TO_SAVE);
    private final Lazy data = LazyKt.lazy(SavedListFactory.INSTANCE);
    private final Lazy savedBitmap = LazyKt.lazy(SavedBitmapFactory.INSTANCE);
    private final Lazy goToEdit = LazyKt.lazy(EventTripleFactory.GO_TO_EDIT);
    private final Lazy shareElementEdit = LazyKt.lazy(ShareEventFactory.INSTANCE);

    /**
     * Holds the saved image list. It has no initial value, so it reads null until set, as distinct
     * from an empty list.
     */
    public final MutableLiveData<List<SelectedImage>> getData() {
        Lazy lazy = this.data;
        // Index 2 in $$delegatedProperties is "data".
        KProperty property = $$delegatedProperties[2];
        return (MutableLiveData) lazy.getValue();
    }

    public final SingleLiveEvent<Unit> getGoToHome() {
        return (SingleLiveEvent) this.goToHome.getValue();
    }

    public final SingleLiveEvent<Unit> getGoToSave() {
        return (SingleLiveEvent) this.goToSave.getValue();
    }

    public final MutableLiveData<Bitmap> getSavedBitmap() {
        return (MutableLiveData) this.savedBitmap.getValue();
    }

    /**
     * Carries Unit, so the event carries no data. Only the fact that it fired matters to
     * observers.
     */
    public final SingleLiveEvent<Unit> getGoToEdit() {
        Lazy lazy = this.goToEdit;
        // Index 4 in $$delegatedProperties is "goToEdit".
        KProperty property = $$delegatedProperties[4];
        return (SingleLiveEvent) lazy.getValue();
    }

    /**
     * One-shot event carrying the view the editor transition starts from.
     */
    public final SingleLiveEvent<View> getShareElementEdit() {
        Lazy lazy = this.shareElementEdit;
        // Index 5 in $$delegatedProperties is "shareElementEdit".
        KProperty property = $$delegatedProperties[5];
        return (SingleLiveEvent) lazy.getValue();
    }

    /**
     * One factory class for the three navigation events, chosen by index 0 to 2. Each holder gets
     * its own new SingleLiveEvent.
     */
    public static final class EventTripleFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final EventTripleFactory GO_TO_EDIT = new EventTripleFactory(0);
        public static final EventTripleFactory GO_TO_HOME = new EventTripleFactory(1);
        public static final EventTripleFactory GO_TO_SAVE = new EventTripleFactory(2);
        public final int index;

        public EventTripleFactory(int index) {
            super(0);
            this.index = index;
        }

        @Override
        public final SingleLiveEvent invoke() {
            switch(this.index) {
                case 0:
                    return new SingleLiveEvent();
                case 1:
                    return new SingleLiveEvent();
                case 2:
                    return new SingleLiveEvent();
                // Any index outside 0 to 2 ends here with a NullPointerException.
                default:
                    throw null;
            }
        }
    }

    /**
     * Single-instance factory for the savedBitmap holder, which starts with no value.
     */
    public static final class SavedBitmapFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
        public static final SavedBitmapFactory INSTANCE = new SavedBitmapFactory();

        public SavedBitmapFactory() {
            super(0);
        }

        @Override
        public MutableLiveData invoke() {
            return new MutableLiveData();
        }
    }

    /**
     * Single-instance factory for the data holder. The holder starts empty rather than holding an
     * empty list.
     */
    public static final class SavedListFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
        public static final SavedListFactory INSTANCE = new SavedListFactory();

        public SavedListFactory() {
            super(0);
        }

        @Override
        public MutableLiveData invoke() {
            return new MutableLiveData();
        }
    }

    /**
     * Single-instance factory for the shareElementEdit event.
     */
    public static final class ShareEventFactory extends Lambda<SingleLiveEvent> implements Function0<SingleLiveEvent> {
        public static final ShareEventFactory INSTANCE = new ShareEventFactory();

        public ShareEventFactory() {
            super(0);
        }

        @Override
        public SingleLiveEvent invoke() {
            return new SingleLiveEvent();
        }
    }
}
