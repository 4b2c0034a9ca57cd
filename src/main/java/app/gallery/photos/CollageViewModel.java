/*
 * Holds the photos picked for a collage as lazily created LiveData, which the constructor seeds
 * with an empty list. It also holds a lazily created one-shot event for image selection.
 */
package app.gallery.photos;

import app.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class CollageViewModel extends ViewModel {

    public final Lazy selectedImages$delegate = LazyKt.lazy(MutableLiveDataFactory.INSTANCE);

    public final Lazy imageSelected = LazyKt.lazy(SingleLiveEventFactory.INSTANCE);

    public CollageViewModel() {
        // Reading the delegate creates the holder, so observers first see an empty list rather
        // than no value.
        getSelectedImages().setValue(new ArrayList());
    }

    public final MutableLiveData<List<PhotoModel>> getSelectedImages() {
        return (MutableLiveData) this.selectedImages$delegate.getValue();
    }
}
