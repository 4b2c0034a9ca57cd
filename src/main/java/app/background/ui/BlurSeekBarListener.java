package app.background.ui;

import android.widget.SeekBar;

import app.model.BlurBgModel;
import app.viewmodel.SingleLiveEvent;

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
     * Publishes only when the drag ends, not on every step. It needs selectedPos to be a valid
     * index into items.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar2) {
        y.a.a.a(p.c.a.a.a.a("progress ").append(this.seekBar.getProgress()).toString());
        SingleLiveEvent<BlurBgModel> blurModel2 = BlurBgFragment.requireEditModel(this.fragment).getBlurModel2();
        BlurAdapter blurAdapter = this.adapter;
        blurModel2.a(new BlurBgModel(blurAdapter.items.get(blurAdapter.selectedPos), this.adapter.selectedPos, this.seekBar.getProgress()));
    }
}
