/*
 * Holds the sticker groups: one list of image strings per category, indexed by pager position.
 */
package app.photo.sticker;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StickerViewModel extends ViewModel {
    public final MutableLiveData<List<List<String>>> stickerGroups = new MutableLiveData<>();
}
