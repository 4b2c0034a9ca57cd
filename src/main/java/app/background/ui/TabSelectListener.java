/*
 * Reacts to tab selection in EditPhotoFragment's tool tab bar by opening the tool that tab stands
 * for. updateTabContent maps the selected position through the fragment's toolTabs list to a title
 * string resource and dispatches on it. Layout, background, frame and filter each put a new
 * fragment into the bottom sheet. Sticker either resizes and collapses the second sheet or shows a
 * toast, and text opens a dialog whose result becomes a centred text sticker. Selecting and
 * reselecting run the same path, so tapping the current tab opens its tool again.
 */
package app.background.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.play.core.splitinstall.SplitInstallManager;

import app.R;
import app.asset.list.AssetSources;
import app.asset.list.TextRendererSources;
import app.filter.picker.FilterSheetFragment;
import app.model.TextModel;
import app.ui.SingletonHolder;
import app.ui.overlay.TextRenderer;

import com.google.android.material.tabs.TabLayout;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextEffectSticker;

import androidx.core.view.ViewCompat;

import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.PhotoStickerView;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
   /**
    * Used only for resources and a context; the selected position is read from the fragment's own
    * tabLayout view.
    */
   public final TabLayout tabLayout;
   public final EditPhotoFragment photoFragment;

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      if(tab == null) {
         Intrinsics.checkNotNullParameter(tab, "p0");
         throw null;
      }
      this.updateTabContent();
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
      if(tab == null) {
         Intrinsics.checkNotNullParameter(tab, "p0");
         throw null;
      }
      this.updateTabContent();
   }

   public final void updateTabContent() {
      EditPhotoFragment fragment = this.photoFragment;
      // Each pair holds the tab's title string resource as its second element, and only that
      // element is used here.
      List<Pair<Integer, Integer>> tabs = fragment.toolTabs;
      TabLayout layout = (TabLayout)fragment.findCachedViewById(R.id.tabLayout);
      Intrinsics.checkExpressionValueIsNotNull(layout, "tabLayout");
      // getSelectedTabPosition is -1 when no tab is selected, and get then throws. The position
      // must also lie inside toolTabs.
      int titleRes = tabs.get(layout.getSelectedTabPosition()).getSecond().intValue();
      EditPhotoFragment target;
      Fragment sheet;
      // Dispatch compares resource ids, so two tabs sharing one title string open the same tool.
      if(titleRes == R.string.layout) {
         target = this.photoFragment;
         sheet = new BackgroundSheetFragment();
      } else if(titleRes == R.string.background_short) {
         target = this.photoFragment;
         sheet = new BackgroundFragment();
      } else if(titleRes == R.string.frame) {
         target = this.photoFragment;
         sheet = new ImagePickerFragment();
      } else {
         if(titleRes != R.string.filter) {
            if(titleRes == R.string.sticker) {
               SplitInstallManager manager = this.photoFragment.splitInstallManager;
               if(manager == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("manager");
                  throw null;
               }
               // Stickers need the "assets" module to be installed.
               if(manager.getInstalledModules().contains("assets")) {
                  EditPhotoFragment stickerFragment = this.photoFragment;
                  // containerHeight must already be set on the fragment; if it is null, this
                  // throws.
                  Integer containerHeight = stickerFragment.containerHeight;
                  if(containerHeight == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  stickerFragment.setContainerHeight(containerHeight.intValue());
                  UiUtils.popChildBackStack(this.photoFragment, "TAG_STICKER", 0);
                  // The second sheet's peek height is set from height_bs_small in pixels before
                  // the sheet is collapsed.
                  this.photoFragment.mBsBehavior2.setPeekHeight(this.tabLayout.getResources().getDimensionPixelSize(R.dimen.height_bs_small));
                  this.photoFragment.collapseBottomSheet2();
                  return;
               }
               // Without the module, the user gets a short toast and no sheet changes.
               Context context = this.tabLayout.getContext();
               if(context == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               Toast.makeText(context, this.photoFragment.getString(R.string.sticker_not_avail), Toast.LENGTH_SHORT).show();
               return;
            }
            if(titleRes == R.string.text) {
               // Passing null opens the dialog with no preset text.
               TextEditDialog dialog = TextEditDialog.Companion.newInstance(null);
               FragmentActivity activity = this.photoFragment.getActivity();
               if(activity == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
               dialog.show(activity.getSupportFragmentManager(), null);
               // show only commits a fragment transaction, so assigning the listener right after
               // it still comes before any user input.
               dialog.listener = new TextInputListener() {
                  @Override
                  public void onTextEntered(String text) {
                     if(text == null) {
                        Intrinsics.checkNotNullParameter(text, "text");
                        throw null;
                     }
                     PhotoStickerView stickerView = (PhotoStickerView)TabSelectListener.this.photoFragment.findCachedViewById(R.id.stickerView);
                     // The new TextModel supplies the effect and font positions used to pick a
                     // renderer and a font from the shared lists.
                     TextModel model = new TextModel(text, 0, 0);
                     if(stickerView == null) {
                        throw null;
                     }
                     SingletonHolder effectSource = TextRendererSources.RENDERERS;
                     Context effectContext = stickerView.getContext();
                     Intrinsics.checkExpressionValueIsNotNull(effectContext, "context");
                     // getInstance yields the renderer list for this context; the entry at
                     // textEffectPos becomes the sticker's effect.
                     TextRenderer textEffect = (TextRenderer)((List)effectSource.getInstance(effectContext)).get(model.textEffectPos);
                     Context assetContext = stickerView.getContext();
                     Intrinsics.checkExpressionValueIsNotNull(assetContext, "context");
                     AssetManager assets = assetContext.getAssets();
                     SingletonHolder fontSource = AssetSources.FONTS;
                     Context fontContext = stickerView.getContext();
                     Intrinsics.checkExpressionValueIsNotNull(fontContext, "context");
                     // The font entry is an asset path. Typeface.createFromAsset throws if that
                     // asset cannot be loaded.
                     Typeface typeface = Typeface.createFromAsset(assets, (String)((List)fontSource.getInstance(fontContext)).get(model.chooseFontPos));
                     Context stickerContext = stickerView.getContext();
                     Intrinsics.checkExpressionValueIsNotNull(stickerContext, "context");
                     TextEffectSticker sticker = new TextEffectSticker(stickerContext);
                     Intrinsics.checkExpressionValueIsNotNull(typeface, "typeface");
                     sticker.getTextPaint().setTypeface(typeface);
                     if(textEffect == null) {
                        Intrinsics.checkNotNullParameter(textEffect, "textEffect");
                        throw null;
                     }
                     sticker.textEffect = textEffect;
                     sticker.text = model.text;
                     // resizeText is called only after the typeface, effect and text are all in
                     // place.
                     sticker.resizeText();
                     // Add the sticker now if the view is attached, otherwise once it is.
                     if(ViewCompat.isLaidOut(stickerView)) {
                        stickerView.addStickerImmediately(sticker, Sticker.Position.CENTER);
                     } else {
                        stickerView.post(() -> stickerView.addStickerImmediately(sticker, Sticker.Position.CENTER));
                     }
                  }
               };
               return;
            }
            // Any other title does nothing.
            return;
         }
         target = this.photoFragment;
         if(FilterSheetFragment.Companion == null) {
            throw null;
         }
         sheet = new FilterSheetFragment();
      }
      // Only the layout, background, frame and filter tabs reach this point and swap the bottom
      // sheet fragment.
      target.replaceBottomSheetFragment(sheet);
   }

   public TabSelectListener(TabLayout tabLayout, EditPhotoFragment photoFragment) {
      this.tabLayout = tabLayout;
      this.photoFragment = photoFragment;
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }
}
