package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.util.TypedValue;
import com.google.android.gms.ads.AdSize;
import android.util.DisplayMetrics;
import com.bumptech.glide.request.RequestListener;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.picker.filter.ImagePickResultHandler;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

/**
 * The app's own view and fragment helpers.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * Adds a fragment to a container of the activity under a tag, on the back stack when asked; one
     * added off the back stack is the primary navigation fragment, whose child back stack Back pops.
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId, String tag, boolean addToBackStack,
                         String backStackName, boolean fade) {
        commit(activity.getSupportFragmentManager(), fragment, containerId, tag, addToBackStack, backStackName, fade, false);
        if (!addToBackStack) {
            // This is a second transaction, committed after the add is queued, so the fragment it
            // names is already being added.
            activity.getSupportFragmentManager().beginTransaction().setPrimaryNavigationFragment(fragment).commit();
        }
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId, String tag, boolean addToBackStack) {
        addFragment(activity, fragment, containerId, tag, addToBackStack, tag, false);
    }

    /**
     * Shows a child fragment in a container of the parent fragment's view in place of what it shows:
     * that is hidden, keeping its view, and a pop of the back stack shows it again.
     */
    public static void addChildFragment(Fragment parent, Fragment child, int containerId, String tag, boolean addToBackStack, boolean fade) {
        // Passing true hides whatever the container shows, so the new child is drawn alone while
        // the old views are kept.
        commit(parent.getChildFragmentManager(), child, containerId, tag, addToBackStack, tag, fade, true);
    }

    public static void addChildFragment(Fragment parent, Fragment child, int containerId, String tag, boolean addToBackStack) {
        addChildFragment(parent, child, containerId, tag, addToBackStack, false);
    }

    private static void commit(FragmentManager manager, Fragment fragment, int containerId, String tag, boolean addToBackStack,
                               String backStackName, boolean fade, boolean hideShown) {
        FragmentTransaction transaction = manager.beginTransaction();
        // The loop only acts when hideShown is true. Only visible fragments in the same container
        // are hidden, and they are hidden in this transaction, so a pop undoes the hide and the
        // add together.
        for (Fragment shown : manager.getFragments()) {
            if (hideShown && shown.getId() == containerId && !shown.isHidden()) {
                transaction.hide(shown);
            }
        }
        // This uses add, not replace, so earlier fragments in the container keep their state and
        // views.
        transaction.add(containerId, fragment, tag);
        if (fade) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        if (addToBackStack) {
            // The name may be null, as for Home; the shorter overloads pass the tag as the name.
            transaction.addToBackStack(backStackName);
        }
        transaction.commit();
    }

    /** Has the window insets dispatched again, to the fragment's new view. */
    public static void requestApplyInsets(Fragment fragment) {
        ViewCompat.requestApplyInsets(fragment.requireView());
    }

    /**
     * Pops the parent's child back stack to the entry of that name (flags as FragmentManager's). A
     * fragment put in off the back stack is in no entry, so the pop leaves it, and the fragment it
     * hid stays hidden: it goes from the container of the fragment that the entry shows, which is
     * shown.
     */
    public static void popChildBackStack(Fragment parent, String name, int flags) {
        FragmentManager manager = parent.getChildFragmentManager();
        // The pop runs synchronously, so the lookup below already sees the fragments it left.
        manager.popBackStackImmediate(name, flags);
        // If no fragment carries the entry's name as its tag, nothing is shown or removed.
        Fragment shown = manager.findFragmentByTag(name);
        if (shown == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction().show(shown);
        for (Fragment fragment : manager.getFragments()) {
            // Every other fragment in that container goes, including those added outside any back
            // stack entry.
            if (fragment != shown && fragment.getId() == shown.getId()) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
    }

    /** A list in the given orientation, showing the adapter's items. */
    public static void setLinearAdapter(RecyclerView recyclerView, int orientation, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        recyclerView.setAdapter(adapter);
    }

    public static void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** The display density: pixels per dp. */
    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float density(View view) {
        return density(view.getContext());
    }

    /** A dimension resource in pixels. */
    public static float dimension(View view, int dimenRes) {
        return view.getResources().getDimension(dimenRes);
    }

    public static float dimension(Fragment fragment, int dimenRes) {
        return fragment.getResources().getDimension(dimenRes);
    }

    /** Measure specs that make a view square: the width's spec for both sides. */
    public static Pair<Integer, Integer> squareMeasureSpecs(View view, int widthMeasureSpec, int heightMeasureSpec) {
        return new Pair<>(widthMeasureSpec, widthMeasureSpec);
    }

    /** Loads an image into the view with Glide: a path or Uri string, or else a file under assets/. */
    public static void loadImage(ImageView view, String path, Object uri, String assetPath, RequestListener<Drawable> listener) {
        Object model = path != null ? path : assetPath != null ? "file:///android_asset/" + assetPath : uri;
        Glide.with(view).load(model).listener(listener).into(view);
    }

    /** Lets the user pick an image from the device; the callback gets its file path. */
    public static void pickImage(Fragment fragment, Function1 callback) {
        PickImageFragment picker = new PickImageFragment();
        picker.callback = callback;
        // This is a headless fragment with no container. The commit is asynchronous, so the picker
        // starts after this returns.
        fragment.getChildFragmentManager().beginTransaction().add(picker, "pick_image").commit();
    }

    /** Starts the picker once added and hands the result to ImagePickResultHandler. */
    public static final class PickImageFragment extends Fragment {
        public Function1 callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // After recreation the picker activity is already running, so it is not started a
            // second time.
            if (savedInstanceState == null) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The fragment removes itself whatever the result, including a cancelled pick.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            // callback is a plain field and is not saved in state; when it is null, or no data
            // comes back, nothing is reported.
            if (callback != null && data != null) {
                new ImagePickResultHandler(getParentFragment(), callback).invoke(resultCode == Activity.RESULT_OK, data);
            }
        }
    }

    /** The banner's size: an anchored adaptive banner as wide as the screen. */
    public static AdSize bannerAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The width is in dp, for example 1080 px at density 2.625 gives 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
    }

    /** Sets the view's margins; a side whose bit is set in the mask keeps its margin. */
    public static void setMargins(View view, int left, int top, int right, int bottom, int mask) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // For example, mask 5 (bits 1 and 4) keeps the left and right margins and sets top and
        // bottom.
        params.setMargins((mask & 1) != 0 ? params.leftMargin : left, (mask & 2) != 0 ? params.topMargin : top,
                (mask & 4) != 0 ? params.rightMargin : right, (mask & 8) != 0 ? params.bottomMargin : bottom);
        view.setLayoutParams(params);
    }

    /** The colour that a theme attribute holds in the fragment's context. */
    public static int themeColor(Fragment fragment, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so the value read is the final one rather than a
        // reference id.
        fragment.requireContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /** A drawable from a file under assets/, scaled to width x height when both are given; null if unreadable. */
    public static Drawable assetDrawable(Context context, String assetPath, Integer width, Integer height) {
        try (java.io.InputStream in = context.getAssets().open(assetPath)) {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            if (width != null && height != null) {
                // Filtering is on; both sizes must be positive for createScaledBitmap.
                bitmap = android.graphics.Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            return new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap);
        } catch (java.io.IOException e) {
            // A missing or unreadable asset gives null rather than an exception.
            return null;
        }
    }

    /** Density-independent pixels in pixels, for a text renderer's context. */
    public static float dpToPx(app.ui.overlay.TextRenderer renderer, float dp) {
        return dp * density(renderer.context);
    }
}
