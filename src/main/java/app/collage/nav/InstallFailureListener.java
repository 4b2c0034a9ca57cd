package app.collage.nav;

import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.tasks.OnFailureListener;

/**
 * A shared stateless failure listener that reads the error code from SplitInstallException failures.
 */
public final class InstallFailureListener implements OnFailureListener {
    public static final InstallFailureListener INSTANCE = new InstallFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof SplitInstallException) {
            // The code is read but not used, so a failure has no visible effect.
            int code = ((SplitInstallException) exception).getErrorCode();
        }
    }

}
