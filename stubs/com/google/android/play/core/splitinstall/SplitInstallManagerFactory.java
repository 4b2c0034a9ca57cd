// Stand-in for Play Core's split install (not served by the registries here): a requested module
// counts as installed at once, for the whole process, and the task reports it to its listeners.
package com.google.android.play.core.splitinstall;

import android.content.Context;

import com.google.android.play.core.tasks.Task;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SplitInstallManagerFactory {
    static final Set<String> installed = Collections.synchronizedSet(new HashSet<String>());
    static int lastSessionId;

    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager() {
            @Override
            public Task<Integer> startInstall(SplitInstallRequest request) {
                synchronized (installed) {
                    boolean added = installed.addAll(request.getModuleNames());
                    return Task.success(added ? ++lastSessionId : 0);
                }
            }

            @Override
            public Set<String> getInstalledModules() {
                synchronized (installed) {
                    return new HashSet<>(installed);
                }
            }
        };
    }
}
