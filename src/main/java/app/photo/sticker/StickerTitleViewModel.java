/*
 * Holds the category tab icons, one drawable per category in pager order, and publishes them to
 * the title fragment through LiveData.
 */
package app.photo.sticker;

import android.graphics.drawable.Drawable;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StickerTitleViewModel extends ViewModel {
    public final MutableLiveData<List<Drawable>> drawables = new MutableLiveData<>();
}
