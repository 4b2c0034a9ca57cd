package app.di;

import app.background.ui.ImagePickerFragment;

/**
 * Injection contract for ImagePickerFragment.
 */
public interface ReceiverInjector extends q.a.a<ImagePickerFragment> {

    abstract class Builder extends q.a.a.a_2<ImagePickerFragment> {}

}
