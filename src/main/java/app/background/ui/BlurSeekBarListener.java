/*
 * Publishes the seek bar's blur strength, paired with the adapter's selected path and index, to
 * the fragment's EditorViewModel when a drag ends.
 */
package app.background.ui;

import android.widget.SeekBar;

import app.model.BlurBgModel;
import app.viewmodel.SingleLiveEvent;
import timber.log.Timber;

public final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BlurAdapter adapter;
    public final BlurBgFragment fragment;
    public final SeekBar seekBar;

    public BlurSeekBarListener(SeekBar seekBar, BlurBgFragment fragment, BlurAdapter adapter) {
        this.seekBar = seekBar;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * Intermediate values are ignored; progress is read from the seek bar only when tracking
     * stops.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Publishes only when the drag ends, not on every step, and only while an item is selected.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.adapter.selectedPos < 0) {
            return;
        }
        Timber.d(new StringBuilder("progress ").append(this.seekBar.getProgress()).toString());
        SingleLiveEvent<BlurBgModel> blurModel = BlurBgFragment.requireEditModel(this.fragment).getBlurModel();
        // Reads path and index from the adapter at stop time, so a drag after picking a new image
        // applies to that image.
        blurModel.setValue(new BlurBgModel(this.adapter.items.get(this.adapter.selectedPos), this.adapter.selectedPos, this.seekBar.getProgress()));
    }
}
