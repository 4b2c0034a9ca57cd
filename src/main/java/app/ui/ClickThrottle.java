/*
 * Rate-limits actions: isAllowed accepts a call only when more than mIntervalMillis has passed
 * since the last accepted one, and only accepted calls move that start time.
 */
package app.ui;

public class ClickThrottle {

    public long mLastAllowedTime = 0;
    public long mIntervalMillis = 500;

    public boolean isAllowed() {
        final long now = System.currentTimeMillis();
        final long timeInterval = (now - mLastAllowedTime);
        // A negative interval, such as after the wall clock was set back, counts as allowed.
        if ((timeInterval >= 0L) && timeInterval <= mIntervalMillis) {
            return false;
        }
        mLastAllowedTime = now;
        return true;
    }

}
