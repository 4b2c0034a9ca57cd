/*
 * Shows licence text, read from a string-array resource, in a single TextView whose links respond
 * to taps, and empties the options menu while this fragment builds it. onViewCreated turns on
 * options-menu callbacks, sets the link movement method and then fills the text. View lookups go
 * through findViewCached, which memoizes results in viewCache until onDestroyView clears it.
 */
package app.collage.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.collage.nav.FontArrayResources;
import app.collage.nav.IdRes;
import app.collage.nav.LayoutIds;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends Fragment {
    /**
     * Maps a view id, boxed as the key, to the view found for it; created on first lookup and
     * emptied when the view hierarchy is destroyed.
     */
    public HashMap viewCache;

    public AboutFragment() {
        super(LayoutIds.fragment_about);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops findViewCached from returning views that belong to a destroyed
        // hierarchy after the view is recreated.
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu == null) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            throw null;
        }
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // Removes every item already in the menu, so this screen shows no menu entries.
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        setHasOptionsMenu(true);
        TextView tvContent = (TextView) findViewCached(IdRes.tvContent);
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence[] licence = getResources().getTextArray(FontArrayResources.licence);
        TextView tvContent2 = (TextView) findViewCached(IdRes.tvContent);
        Intrinsics.checkNotNullExpressionValue(tvContent2, "tvContent");
        // TextUtils.concat joins the array entries with no separator and keeps their spans, so
        // link styling from the resource survives.
        tvContent2.setText(TextUtils.concat(Arrays.copyOf(licence, licence.length)));
    }

    /**
     * Returns null while the fragment has no view; a lookup that stored null is repeated on the
     * next call because a null entry reads as a miss.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
