package app.background.ui;

import android.widget.SeekBar;

import app.model.BlurBgModel;
import app.viewmodel.SingleLiveEvent;
import timber.log.Timber;

/**
 * Publishes blur strength changes for the currently selected image.
 */
public final class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BlurAdapter adapter;
    public final BlurBgFragment fragment;
    public final SeekBar seekBar;

    public BlurSeekBarListener(SeekBar seekBar2, BlurBgFragment blurBgFragment, BlurAdapter blurAdapter) {
        this.seekBar = seekBar2;
        this.fragment = blurBgFragment;
        this.adapter = blurAdapter;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar2, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar2) {
    }

    /**
     * Publishes only when the drag ends, not on every step, and only while an item is selected.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar2) {
        if (this.adapter.selectedPos < 0) {
            return;
        }
        Timber.d(new StringBuilder("progress ").append(this.seekBar.getProgress()).toString());
        SingleLiveEvent<BlurBgModel> blurModel2 = BlurBgFragment.requireEditModel(this.fragment).getBlurModel();
        BlurAdapter blurAdapter = this.adapter;
        blurModel2.setValue(new BlurBgModel(blurAdapter.items.get(blurAdapter.selectedPos), this.adapter.selectedPos, this.seekBar.getProgress()));
    }
}
