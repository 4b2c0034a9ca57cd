/*
 * Builds the view model and, in its constructor, asks the Play split-install manager to install
 * four feature modules at once. The session id from a successful start is stored in a field, and
 * failures go to the shared listener. Each new instance sends a new request.
 */
package app.collage.nav;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

final public class FontInstallViewModel extends AndroidViewModel {
    /**
     * Holds 0 until the success callback runs, which happens asynchronously after the constructor
     * returns.
     */
    public int sessionId;
    public SplitInstallManager installManager;

    public FontInstallViewModel(Application app) {
        super(app);
        installManager = SplitInstallManagerFactory.create(app);
        // request the asset, frame, pattern and font modules
        SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("assets").addModule("frameassets")
                .addModule("pattern").addModule("font").build();
        Task<Integer> task = installManager.startInstall(request);
        task.addOnSuccessListener(new OnSuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                sessionId = result;
            }
        });
        task.addOnFailureListener(InstallFailureListener.INSTANCE);
    }

}
