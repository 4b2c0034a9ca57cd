// Stand-in for Play Core's split install (not served by the registries here): the members the app calls.
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.tasks.Task;

import java.util.Set;

public interface SplitInstallManager {
    /** Installs the requested modules; the task gives the session id (0 when all were installed already). */
    Task<Integer> startInstall(SplitInstallRequest request);

    Set<String> getInstalledModules();
}
