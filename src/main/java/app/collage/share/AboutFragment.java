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

/**
 * Static screen that shows the licence text with clickable links.
 */
public final class AboutFragment extends Fragment {
    public HashMap _$_findViewCache;

    public AboutFragment() {
        super(LayoutIds.fragment_about);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap map = this._$_findViewCache;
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
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // Opts in to options menu callbacks so that the clearing above runs.
        setHasOptionsMenu(true);
        TextView tvContent = (TextView) _$_findCachedViewById(IdRes.tvContent);
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
        // Needed so link spans in the licence text respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence[] arrTextArray = getResources().getTextArray(FontArrayResources.licence);
        TextView tvContent2 = (TextView) _$_findCachedViewById(IdRes.tvContent);
        Intrinsics.checkNotNullExpressionValue(tvContent2, "tvContent");
        // The licence entries are joined with no separator, so any spacing has to live in the
        // resource strings themselves.
        tvContent2.setText(TextUtils.concat((CharSequence[]) Arrays.copyOf(arrTextArray, arrTextArray.length)));
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
