/*
 * Seek bar listener base with empty tracking callbacks, so subclasses implement only
 * onProgressChanged.
 */
package app.background.ui;

import android.widget.SeekBar;

public abstract class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
