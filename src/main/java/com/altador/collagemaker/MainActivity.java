/*
 * Launch screen that gates the collage editor behind the storage write permission. If the
 * permission is already granted, it starts the editor at once through the
 * "action.collageMaker.open" intent, limited to this package. Otherwise it either asks for the
 * permission again or shows PermissionFragment in R.id.root, choosing with the platform rationale
 * check and a "user_asked_storage_permission_before" flag kept in CacheRepository preferences. The
 * permission result and the PermissionCallback hook both lead either to the editor or to that
 * fragment.
 */
package com.altador.collagemaker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.collage.nav.PermissionCallback;

import app.database.CacheRepository;

import example.test.phong.core.PermissionFragment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

import timber.log.Timber;

public final class MainActivity extends DaggerAppCompatActivity implements PermissionCallback {

    /**
     * Filled by injection during super.onCreate, so it is only read after that call.
     */
    public CacheRepository cacheRepository;

    /**
     * PermissionCallback hook; it opens the editor the same way a granted permission does.
     */
    @Override
    public void onComplete() {
        // setPackage stops the implicit action from resolving to activities in other apps.
        startActivity((new Intent("action.collageMaker.open")).setPackage(this.getPackageName()).setFlags(268533760));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // With storage access granted, the collage screen opens directly.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            this.startActivity((new Intent("action.collageMaker.open")).setPackage(this.getPackageName()).setFlags(268533760));
        } else {
            Timber.d(new StringBuilder("shouldShowRequestPermissionRationale ").append(ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")).toString());
            boolean shouldShowRequestPermissionRationale;
            // The platform check exists only from API 23; below that the rationale is treated as
            // false and the stored flag decides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                shouldShowRequestPermissionRationale = this.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
            } else {
                shouldShowRequestPermissionRationale = false;
            }

            // True after an earlier denial that did not choose "don't ask again", so the
            // permission is requested again directly.
            if (shouldShowRequestPermissionRationale) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100
                );
            } else {
                CacheRepository repository = this.cacheRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cacheRepository");
                    throw null;
                }

                // The rationale check is false both on the very first request and after a
                // permanent denial, and the stored flag tells these apart. Once the app has asked
                // before, the in-app permission screen is shown instead of a request the system
                // would refuse without a dialog.
                if (repository.preferences.getBoolean("user_asked_storage_permission_before", false)) {
                    UiUtils.addFragment(this, new PermissionFragment(), R.id.root, "TAG_PERMISSION", false);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100
                    );
                    CacheRepository editRepository = this.cacheRepository;
                    if (editRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cacheRepository");
                        throw null;
                    }

                    SharedPreferences.Editor editor = editRepository.preferences.edit();
                    // The flag is set only after the first request is made; apply writes it
                    // asynchronously.
                    editor.putBoolean("user_asked_storage_permission_before", true);
                    editor.apply();
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            throw null;
        } else if (grantResults == null) {
            Intrinsics.checkNotNullParameter(grantResults, "grantResults");
            throw null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // false only when a result of request 100 was denied
            boolean permissionsGranted;
            checkResults:
            {
                // Example: grantResults {0, -1} reaches -1 (PERMISSION_DENIED) and breaks out with
                // false. An empty array, or any other request code, leaves permissionsGranted
                // true.
                if (requestCode == 100) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            permissionsGranted = false;
                            break checkResults;
                        }
                    }
                }

                permissionsGranted = true;
            }
            if (permissionsGranted) {
                this.startActivity((new Intent("action.collageMaker.open")).setPackage(this.getPackageName()).setFlags(268533760));
            } else {
                UiUtils.addFragment(this, new PermissionFragment(), R.id.root, "TAG_PERMISSION", false);
            }
        }
    }
}
