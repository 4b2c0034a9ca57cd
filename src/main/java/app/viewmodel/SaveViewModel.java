/*
 * Holds the save screen's state and navigation events as lazily created holders: a list of
 * SelectedImage values, a saved Bitmap, and SingleLiveEvent channels for home, save and edit, plus
 * one carrying a View. Each getter reads its Lazy, which on first use runs a shared factory and
 * keeps the new holder for later calls.
 */
package app.viewmodel;

import android.graphics.Bitmap;
import android.view.View;

import app.model.SelectedImage;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;

public final class SaveViewModel extends ViewModel {
    /**
     * These fields are private, unlike EditorViewModel's, so the holders are reachable only
     * through the getters. There is no constructor work, so every holder starts with no value.
     */
    private final Lazy goToHome = LazyKt.lazy(EventTripleFactory.GO_TO_HOME);
    private final Lazy goToSave = LazyKt.lazy(EventTripleFactory.GO_TO_SAVE);
    private final Lazy data = LazyKt.lazy(SavedListFactory.INSTANCE);
    private final Lazy savedBitmap = LazyKt.lazy(SavedBitmapFactory.INSTANCE);
    private final Lazy goToEdit = LazyKt.lazy(EventTripleFactory.GO_TO_EDIT);
    private final Lazy shareElementEdit = LazyKt.lazy(ShareEventFactory.INSTANCE);

    public final MutableLiveData<List<SelectedImage>> getData() {
        return (MutableLiveData) this.data.getValue();
    }

    public final SingleLiveEvent<Unit> getGoToHome() {
        return (SingleLiveEvent) this.goToHome.getValue();
    }

    public final SingleLiveEvent<Unit> getGoToSave() {
        return (SingleLiveEvent) this.goToSave.getValue();
    }

    /**
     * The holder keeps a reference to the last Bitmap set, so that bitmap stays reachable as long
     * as this view model does.
     */
    public final MutableLiveData<Bitmap> getSavedBitmap() {
        return (MutableLiveData) this.savedBitmap.getValue();
    }

    public final SingleLiveEvent<Unit> getGoToEdit() {
        return (SingleLiveEvent) this.goToEdit.getValue();
    }

    /**
     * One-shot event carrying the view the editor transition starts from.
     */
    public final SingleLiveEvent<View> getShareElementEdit() {
        return (SingleLiveEvent) this.shareElementEdit.getValue();
    }

    /**
     * Index 0 to 2 selects the case for GO_TO_EDIT, GO_TO_HOME and GO_TO_SAVE. Each case returns a
     * new empty SingleLiveEvent, and Lazy invokes it once per field.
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
                default:
                    // Indices outside 0 to 2 reach throw null, which raises NullPointerException
                    // when the getter is first read.
                    throw null;
            }
        }
    }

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
     * Creates the holder behind getShareElementEdit(). As with the other single-instance
     * factories, INSTANCE is shared, but each Lazy keeps the one holder it got.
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
