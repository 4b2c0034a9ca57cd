package app.background.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.R;
import app.asset.list.AssetSources;
import app.asset.list.FilterProviderSources;
import app.filter.picker.FilterSheetFragment;
import app.model.TextModel;
import app.ui.SingletonHolder;

import com.google.android.material.tabs.TabLayout;

import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoStickerView;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import p.e.b.a.g.a.h62;

/**
 * Opens the tool that matches the selected tab. A reselected tab runs the same path, so tapping
 * the current tab opens its tool again.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
   public final TabLayout tabLayout;
   public final EditPhotoFragment photoFragment;

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      if(tab == null) {
         Intrinsics.throwParameterIsNullException("p0");
         throw null;
      }
      this.updateTabContent();
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
      if(tab == null) {
         Intrinsics.throwParameterIsNullException("p0");
         throw null;
      }
      this.updateTabContent();
   }

   public final void updateTabContent() {
      EditPhotoFragment fragment = this.photoFragment;
      List<Pair<Integer, Integer>> tabs = fragment.toolTabs;
      TabLayout layout = (TabLayout)fragment.findCachedView(R.id.tabLayout);
      Intrinsics.checkExpressionValueIsNotNull(layout, "tabLayout");
      // The tab position indexes toolTabs, and the second value of each pair is the tab's title
      // resource. The two must stay in the same order as the tabs.
      int titleRes = ((Number)tabs.get(layout.getSelectedTabPosition()).getSecond()).intValue();
      EditPhotoFragment target;
      q.a.e.b sheet;
      if(titleRes == R.string.layout) {
         target = this.photoFragment;
         sheet = new BackgroundSheetFragment();
      } else if(titleRes == R.string.background_short) {
         target = this.photoFragment;
         sheet = new BackgroundFragment();
      } else {
         if(titleRes != R.string.filter) {
            if(titleRes == R.string.sticker) {
               p.e.b.c.a.d.b manager = this.photoFragment.splitInstallManager;
               if(manager == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("manager");
                  throw null;
               }
               // Stickers need the "assets" module to be installed.
               if(((p.e.b.c.a.d.x_2)manager).a().contains("assets")) {
                  EditPhotoFragment stickerFragment = this.photoFragment;
                  Integer containerHeight = stickerFragment.containerHeight;
                  if(containerHeight == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  // containerHeight must be set before this point, or a NullPointerException is
                  // thrown.
                  stickerFragment.setContainerHeight(containerHeight.intValue());
                  h62.a(this.photoFragment, "TAG_STICKER", 0, 2);
                  // The sticker sheet gets the small peek height and is then collapsed. It is not
                  // passed to replaceBottomSheetFragment.
                  EditPhotoFragment.getBsBehavior2(this.photoFragment).b(this.tabLayout.getResources().getDimensionPixelSize(R.dimen.height_bs_small));
                  EditPhotoFragment.collapseBottomSheet2(this.photoFragment);
                  return;
               }
               Context context = this.tabLayout.getContext();
               if(context == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               Toast.makeText(context, this.photoFragment.getString(R.string.sticker_not_avail), 0).show();
               return;
            }
            if(titleRes == R.string.text) {
               // A null argument opens the dialog with no preset text.
               TextEditDialog dialog = TextEditDialog.Companion.newInstance((String)null);
               FragmentActivity activity = this.photoFragment.getActivity();
               if(activity == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
               dialog.show(activity.getSupportFragmentManager(), (String)null);
               // The listener is set after show(), so it must be in place before the user confirms
               // the dialog.
               dialog.listener = new TextInputListener() {
                  @Override
                  public void onTextEntered(String text) {
                     if(text == null) {
                        Intrinsics.throwParameterIsNullException("text");
                        throw null;
                     }
                     PhotoStickerView stickerView = (PhotoStickerView)TabSelectListener.this.photoFragment.findCachedView(R.id.stickerView);
                     // The new text starts at effect index 0 and font index 0 of the shared lists.
                     TextModel model = new TextModel(text, 0, 0);
                     if(stickerView == null) {
                        throw null;
                     }
                     SingletonHolder effectSource = FilterProviderSources.source;
                     Context effectContext = stickerView.getContext();
                     Intrinsics.checkExpressionValueIsNotNull(effectContext, "context");
                     p.g.a.a.r_2 textEffect = (p.g.a.a.r_2)((List)effectSource.getInstance(effectContext)).get(model.textEffectPos);
                     Context assetContext = stickerView.getContext();
                     Intrinsics.checkExpressionValueIsNotNull(assetContext, "context");
                     AssetManager assets = assetContext.getAssets();
                     SingletonHolder fontSource = AssetSources.source;
                     Context fontContext = stickerView.getContext();
                     Intrinsics.checkExpressionValueIsNotNull(fontContext, "context");
                     Typeface typeface = Typeface.createFromAsset(assets, (String)((List)fontSource.getInstance(fontContext)).get(model.chooseFontPos));
                     Object stickerCompanion = p.g.a.a.s_2.s;
                     Context stickerContext = stickerView.getContext();
                     Intrinsics.checkExpressionValueIsNotNull(stickerContext, "context");
                     p.g.a.a.s_2 sticker = new p.g.a.a.s_2(stickerContext);
                     Intrinsics.checkExpressionValueIsNotNull(typeface, "typeface");
                     sticker.d().setTypeface(typeface);
                     if(textEffect == null) {
                        Intrinsics.throwParameterIsNullException("textEffect");
                        throw null;
                     }
                     sticker.k = textEffect;
                     sticker.o = model.text;
                     sticker.c();
                     // Add the sticker now if the view is attached, otherwise once it is.
                     if(o.i.l.q_2.w(stickerView)) {
                        stickerView.a(sticker, 1);
                     } else {
                        stickerView.post(new p.g.a.a.n_2(stickerView, sticker, 1));
                     }
                  }
               };
               return;
            }
            // A title with no matching tool does nothing.
            return;
         }
         target = this.photoFragment;
         if(FilterSheetFragment.Companion == null) {
            throw null;
         }
         sheet = new FilterSheetFragment();
      }
      // Only the layout, background and filter tabs reach this point and swap the bottom sheet
      // fragment.
      EditPhotoFragment.replaceBottomSheetFragment(target, sheet);
   }

   public TabSelectListener(TabLayout tabLayout, EditPhotoFragment photoFragment) {
      this.tabLayout = tabLayout;
      this.photoFragment = photoFragment;
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }
}
