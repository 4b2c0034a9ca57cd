/*
 * Click listener that passes a click to onThrottledClick only when its own ClickThrottle allows
 * it, by default dropping clicks within 500 ms of the last accepted one.
 */
package app.ui;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {

    public ClickThrottle throttle = new ClickThrottle();

    abstract public void onThrottledClick(View view);

    @Override
    public final void onClick(View view) {
        if (throttle.isAllowed()) {
            onThrottledClick(view);
        }
    }

}
