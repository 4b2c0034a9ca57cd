package app.gallery.photos;

import app.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Holds the current photo selection and a one-shot event, and both are created only on first
 * access.
 */
public final class CollageViewModel extends ViewModel {

    public static final KProperty[] PROPERTIES;

    public final Lazy selectedImages$delegate = LazyKt.lazy(MutableLiveDataFactory.INSTANCE);

    public final Lazy imageSelected = LazyKt.lazy(SingleLiveEventFactory.INSTANCE);

    // References to the lazily initialized properties
    static {
        // The array order has to match the getters: index 0 is selectedImages and index 1 is
        // imageSelected.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl selectedImagesReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CollageViewModel.class), "selectedImages", "getSelectedImages()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(selectedImagesReference);
        properties[0] = selectedImagesReference;
        PropertyReference1Impl imageSelectedReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CollageViewModel.class),
                "imageSelected", "getImageSelected()Lexample/test/phong/core/viewmodel/SingleLiveEvent;");
        Reflection.property1(imageSelectedReference);
        properties[1] = imageSelectedReference;
        PROPERTIES = properties;
    }

    public CollageViewModel() {
        // Starts with an empty list so observers never get null before the first selection.
        getSelectedImages().setValue(new ArrayList());
    }

    public final MutableLiveData<List<PhotoModel>> getSelectedImages() {
        Lazy lazy = this.selectedImages$delegate;
        // Only mirrors the delegate lookup and is not used to read the value.
        KProperty kProperty = PROPERTIES[0];
        return (MutableLiveData) lazy.getValue();
    }
}
