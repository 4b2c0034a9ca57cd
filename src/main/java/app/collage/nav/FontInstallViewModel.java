package app.collage.nav;

import android.app.Application;
import android.os.Build;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import p.e.b.c.a.a.e0;
import p.e.b.c.a.a.u0;
import p.e.b.c.a.a.w0;
import p.e.b.c.a.a.y0;
import p.e.b.c.a.d.a0_2;
import p.e.b.c.a.d.b;
import p.e.b.c.a.d.w_2;
import p.e.b.c.a.d.x_2;
import p.e.b.c.a.d.z_2;

/**
 * Starts an install of the asset, frame, pattern and font modules when constructed and keeps the
 * session id that the install reports.
 */
final public class FontInstallViewModel extends o.o.a {
    /**
     * Stays 0 until the success listener runs, and is also 0 when every requested module was
     * already present.
     */
    public int sessionId;
    public b installManager;

    public FontInstallViewModel(Application app) {
        super(app);
        x_2 manager = new x_2(new z_2(app), app);
        installManager = manager;
        // request the asset, frame, pattern and font modules
        p.e.b.c.a.d.c.a requestBuilder = new p.e.b.c.a.d.c.a((byte) 0);
        requestBuilder.a.add("assets");
        requestBuilder.a.add("frameassets");
        requestBuilder.a.add("pattern");
        requestBuilder.a.add("font");
        p.e.b.c.a.d.c request = new p.e.b.c.a.d.c(requestBuilder, (byte) 0);
        x_2 managerImpl = (x_2) installManager;
        p.e.b.c.a.e.m task;
        startInstall:
        {
            // Only a request that names languages fails here, so a module-only request continues
            // on any API level.
            if (!request.b.isEmpty() && Build.VERSION.SDK_INT < 21) {
                // language splits are not supported below API 21
                p.e.b.c.a.d.a error = new p.e.b.c.a.d.a(-5);
                task = new p.e.b.c.a.e.m();
                task.a(error);
            } else {
                List<Locale> languages = request.b;
                p.e.b.c.a.d.s_2 splitInfo = managerImpl.c;
                p.e.b.c.a.d.m languageModules = splitInfo.b();
                HashSet availableLanguages;
                if (languageModules == null) {
                    availableLanguages = null;
                } else {
                    availableLanguages = new HashSet<>();
                    Set<String> installedModules = splitInfo.c();
                    // The empty string is added so that entries mapping to the empty name still
                    // count as installed.
                    installedModules.add("");
                    Set<String> installedLanguages = splitInfo.a();
                    installedLanguages.add("");
                    // a language counts as available when all of its modules are installed
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) languageModules.a(installedLanguages)).entrySet()) {
                        Collection modules = (Collection) entry.getValue();
                        if (installedModules.containsAll(modules)) {
                            availableLanguages.add((String) entry.getKey());
                        }
                    }
                }
                boolean languagesInstalled;
                // With no language-module mapping, the language check is treated as passed.
                if (availableLanguages == null) {
                    languagesInstalled = true;
                } else {
                    HashSet requestedLanguages = new HashSet<>();
                    for (Locale locale : languages) {
                        requestedLanguages.add(locale.getLanguage());
                    }
                    // Only the language part of each locale is compared, so a region or variant
                    // does not matter.
                    languagesInstalled = availableLanguages.containsAll(requestedLanguages);
                }
                if (languagesInstalled) {
                    List<String> requestedModules = request.a;
                    // On API 21 and above, a module that also appears in managerImpl.d.a() stops
                    // the shortcut and sends the request to the service.
                    if (managerImpl.a().containsAll(requestedModules) && (Build.VERSION.SDK_INT < 21 || Collections.disjoint(request.a, managerImpl.d.a()))) {
                        // everything is already installed: finish at once with session 0
                        managerImpl.e.post(new w_2(managerImpl, request));
                        Integer installedSessionId = 0;
                        task = new p.e.b.c.a.e.m();
                        task.a(installedSessionId);
                        break startInstall;
                    }
                }
                z_2 installService = managerImpl.a;
                List<String> moduleNames = request.a;
                List<String> languageNames = x_2.a(request.b);
                z_2.c.a(4, "startInstall(%s,%s)", new Object[]{moduleNames, languageNames});
                p.e.b.c.a.e.j completion = new p.e.b.c.a.e.j<>();
                w0<e0> serviceConnection = installService.b;
                // The completion object is passed twice, and the task taken from it finishes when
                // the service call reports back.
                u0 installCall = new a0_2(installService, completion, moduleNames, languageNames, completion);
                y0 postedCall = new y0(serviceConnection, installCall.e, installCall);
                // The call is posted to the connection's handler, so it runs later and not inside
                // this constructor.
                serviceConnection.b().post(postedCall);
                task = completion.a;
            }
        }
        p.e.b.c.a.e.b successListener = new p.e.b.c.a.e.b() {
            @Override
            public void a(Object result) {
                // A non-Integer result would throw ClassCastException here.
                sessionId = (Integer) result;
            }
        };
        Executor successExecutor = p.e.b.c.a.e.d.a;
        task.b.a(new p.e.b.c.a.e.h(successExecutor, successListener));
        // task.a() is called after each listener is added, so a task that is already complete
        // still notifies that listener.
        task.a();
        InstallFailureListener failureListener = InstallFailureListener.INSTANCE;
        Executor failureExecutor = p.e.b.c.a.e.d.a;
        task.b.a(new p.e.b.c.a.e.e_2(failureExecutor, failureListener));
        task.a();
    }

}
