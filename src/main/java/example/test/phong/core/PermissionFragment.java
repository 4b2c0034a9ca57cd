/*
 * Shows a screen asking the user to grant external storage write access from the app's system
 * settings page, and reports to the host once that permission is held. onAttach takes the host
 * context as a PermissionCallback and onDetach drops it; onComplete is called from onStart and
 * from onActivityResult for request code 101 whenever the WRITE_EXTERNAL_STORAGE check passes.
 * Both paths can report the same grant, so onComplete can run more than once. The settings button
 * is found through a small id-to-view cache that onDestroyView empties.
 */
package example.test.phong.core;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import app.collage.nav.IdRes;
import app.collage.nav.PermissionCallback;
import app.collage.nav.LayoutIds;

import java.util.HashMap;

import androidx.core.content.ContextCompat;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionFragment extends Fragment {
   public PermissionCallback permissionCallback;
   /**
    * Maps view ids to views found in this fragment's layout; it is created lazily and cleared when
    * the view is destroyed so views from an old hierarchy are not reused.
    */
   public HashMap viewCache;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDetach() {
      // Cleared before super so no later callback reaches a host the fragment has left.
      this.permissionCallback = null;
      super.onDetach();
   }

   /**
    * Rechecks on every start because the permission may have been granted in system settings
    * while away.
    */
   @Override
   public void onStart() {
      super.onStart();
      Context context = this.getContext();
      boolean granted;
      if (context == null) {
         // getContext is null only when the fragment is not attached, and this fails with a
         // NullPointerException in that case.
         Intrinsics.throwNpe();
         throw new NullPointerException();
      } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
         granted = true;
      } else {
         granted = false;
      }

      if (granted) {
         PermissionCallback callback = this.permissionCallback;
         if (callback != null) {
            callback.onComplete();
         }
      }

   }

   /**
    * The host must implement PermissionCallback; any other host fails fast when attached.
    */
   @Override
   public void onAttach(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      super.onAttach(context);
      if (context instanceof PermissionCallback) {
         this.permissionCallback = (PermissionCallback)context;
      } else {
         throw new IllegalStateException("must implement PermissionCallback");
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");

      int id;
      View cached;
      View button;
      // Looks in the cache first; on a miss it searches the root view and caches the result, and
      // if there is no root view the button is null.
      findButton: {
         id = IdRes.btnOpenSetting;
         if (this.viewCache == null) {
            this.viewCache = new HashMap();
         }

         cached = (View)this.viewCache.get(id);
         if (cached == null) {
            View root = this.getView();
            if (root != null) {
               cached = root.findViewById(id);
               this.viewCache.put(id, cached);
               button = cached;
               break findButton;
            }

            cached = null;
         }

         button = cached;
      }

      ((MaterialButton)button).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            Intent intent = new Intent();
            // This action together with a package URI opens the system screen for this app's
            // details, where permissions can be changed.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Context context = PermissionFragment.this.getContext();
            if (context != null) {
               Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
               intent.setData(Uri.fromParts("package", context.getPackageName(), null));
               // Request code 101 is the one onActivityResult checks before rechecking the
               // permission.
               PermissionFragment.this.startActivityForResult(intent, 101);
            } else {
               Intrinsics.throwNpe();
               throw new NullPointerException();
            }
         }
      });
   }

   public PermissionFragment() {
      // Passing the layout id lets Fragment inflate fragment_permission in its default
      // onCreateView.
      super(LayoutIds.fragment_permission);
   }

   @Override
   public void onActivityResult(int requestCode, final int resultCode, Intent data) {
      Timber.d("onActivityResult with resultcode %d and request code %d", resultCode, requestCode);
      // Results for other request codes are only logged.
      if (requestCode == 101) {
         Context context = getContext();
         boolean granted;
         if (context == null) {
            Intrinsics.throwNpe();
            throw new NullPointerException();
         } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            granted = true;
         } else {
            granted = false;
         }

         if (granted) {
            PermissionCallback callback = this.permissionCallback;
            if (callback != null) {
               callback.onComplete();
            }
         }
      }

   }
}
