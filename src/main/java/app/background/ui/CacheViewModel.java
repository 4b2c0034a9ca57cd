/*
 * Holds an injected cache repository and exposes a SingleLiveEvent of Bitmap through
 * getSavedBitmap. The event is not built in the constructor but on first access, by the shared
 * SavedBitmapFactory lambda. Each view model instance therefore gets its own event, while the
 * factory object that creates it is shared by all instances.
 */
package app.background.ui;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import app.database.CacheRepository;
import app.viewmodel.SingleLiveEvent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.LazyKt;

public final class CacheViewModel extends ViewModel {
   /**
    * Property reference table for the lazily delegated savedBitmap, built once when the class is
    * loaded.
    */
   public static final KProperty[] delegatedProperties;
   public final CacheRepository cache;
   public final Lazy savedBitmap$delegate;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl savedBitmap = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CacheViewModel.class), "savedBitmap", "getSavedBitmap()Lexample/test/phong/core/viewmodel/SingleLiveEvent;");
      Reflection.property1(savedBitmap);
      properties[0] = savedBitmap;
      delegatedProperties = properties;
   }

   public CacheViewModel(CacheRepository cache) {
      // A null cache makes checkNotNullParameter throw, so the constructor never stores a null
      // repository.
      if(cache == null) {
         Intrinsics.checkNotNullParameter(cache, "cache");
         throw null;
      }
      this.cache = cache;
      // Kotlin's lazy defers creating the event until getSavedBitmap is first called, and its
      // default mode is synchronized.
      this.savedBitmap$delegate = LazyKt.lazy(SavedBitmapFactory.instance);
   }

   /**
    * A zero-argument function that returns a new empty event each time it is invoked; lazy calls
    * it at most once per view model.
    */
   public static final class SavedBitmapFactory extends Lambda implements Function0 {
      public static final SavedBitmapFactory instance = new SavedBitmapFactory();

      public SavedBitmapFactory() {
         super(0);
      }

      @Override
      public Object invoke() {
         return new SingleLiveEvent<>();
      }
   }

    public final SingleLiveEvent<Bitmap> getSavedBitmap() {
        // The lazy value is untyped, so it is cast back to the event type here.
        return (SingleLiveEvent) this.savedBitmap$delegate.getValue();
    }
}
