package p.e.b.a.g.a;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

/**
 * The app's own view and fragment helpers that the code calls through this name. The library calls
 * that shared the name (lazy, injection, colours, drawables ...) are made on the libraries directly.
 */
public final class h62 {
    private h62() {
    }

    /** Adds a fragment to a container of the activity under a tag, on the back stack when asked. */
    public static void a(FragmentActivity activity, Fragment fragment, int containerId, String tag, boolean addToBackStack,
                         String backStackName, boolean fade) {
        commit(activity.getSupportFragmentManager(), fragment, containerId, tag, addToBackStack, backStackName, fade);
    }

    public static void a(FragmentActivity activity, Fragment fragment, int containerId, String tag, boolean addToBackStack,
                         String backStackName, boolean fade, int mask) {
        a(activity, fragment, containerId, tag, addToBackStack, backStackName, fade);
    }

    public static void a(FragmentActivity activity, Fragment fragment, int containerId, String tag, boolean addToBackStack, int mask) {
        a(activity, fragment, containerId, tag, addToBackStack, tag, false);
    }

    /** Adds a child fragment to a container of the parent fragment's view. */
    public static void a(Fragment parent, Fragment child, int containerId, String tag, boolean addToBackStack, boolean fade) {
        commit(parent.getChildFragmentManager(), child, containerId, tag, addToBackStack, tag, fade);
    }

    public static void a(Fragment parent, Fragment child, int containerId, String tag, boolean addToBackStack, boolean fade, int mask) {
        a(parent, child, containerId, tag, addToBackStack, fade);
    }

    public static void a(Fragment parent, Fragment child, int containerId, String tag, boolean addToBackStack) {
        a(parent, child, containerId, tag, addToBackStack, false);
    }

    private static void commit(FragmentManager manager, Fragment fragment, int containerId, String tag, boolean addToBackStack,
                               String backStackName, boolean fade) {
        FragmentTransaction transaction = manager.beginTransaction().add(containerId, fragment, tag);
        if (fade) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        if (addToBackStack) {
            transaction.addToBackStack(backStackName);
        }
        transaction.commit();
    }

    /** Pops the parent's child back stack to the entry of that name (flags as FragmentManager's). */
    public static void a(Fragment parent, String name, int flags) {
        parent.getChildFragmentManager().popBackStack(name, flags);
    }

    public static void a(Fragment parent, String name, int flags, int mask) {
        a(parent, name, flags);
    }

    /** A list in the given orientation, showing the adapter's items. */
    public static void a(RecyclerView recyclerView, int orientation, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        recyclerView.setAdapter(adapter);
    }

    public static void d(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void b(View view) {
        view.setVisibility(View.GONE);
    }

    public static void c(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** The display density: pixels per dp. */
    public static float a(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float a(View view) {
        return a(view.getContext());
    }

    /** A dimension resource in pixels. */
    public static float a(View view, int dimenRes) {
        return view.getResources().getDimension(dimenRes);
    }

    public static float c(Fragment fragment, int dimenRes) {
        return fragment.getResources().getDimension(dimenRes);
    }

    /** Measure specs that make a view square: the width's spec for both sides. */
    public static Pair<Integer, Integer> a(View view, int widthMeasureSpec, int heightMeasureSpec) {
        return new Pair<>(widthMeasureSpec, widthMeasureSpec);
    }
}
