/*
 * onCreate fetches the activity-scoped TextEffectViewModel. onViewCreated fills a horizontal
 * RecyclerView with one row per EditTool constant through TextEffectAdapter. Row taps go to a
 * ToolClickListener built with the adapter and holder, and the anonymous TextEffectListener turns
 * them into actions: edit and the font and colour tools call into the parent fragment, while the
 * effect tool sets a value on chooseTextEffect. Close posts null to closeTextTool.
 */
package app.background.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.model.TextModel;
import app.text.effect.FontListFragment;
import app.text.effect.TextColorFragment;

import dagger.android.support.DaggerFragment;

import example.test.phong.core.ui.screen2.EditPhotoFragment;
import example.test.phong.core.ui.widget.BackgroundView;

import java.util.Arrays;
import java.util.List;

/**
 * The text tools sheet: edit the text or choose its effect, each going out as an event of the
 * activity's TextEffectViewModel, or open its font or colour tool in the editor's sheet 2.
 */
public final class TextFragment extends DaggerFragment {
   public ViewModelProvider.Factory viewModelFactory;
   public TextEffectViewModel viewModel;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Activity scope shares these events with other fragments of the same activity;
      // viewModelFactory must be injected first.
      viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(TextEffectViewModel.class);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_bs, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.text);
      view.findViewById(R.id.imgvClose).setOnClickListener(v -> viewModel.getCloseTextTool().setValue(null));
      TextEffectAdapter adapter = new TextEffectAdapter(requireContext());
      adapter.listener = new TextEffectAdapter.TextEffectListener() {
         // The parent cast requires this sheet to be hosted inside an EditPhotoFragment. Any other
         // parent throws ClassCastException, and having no parent fragment throws
         // NullPointerException.
         @Override
         public void onTextEdit() {
            ((EditPhotoFragment) getParentFragment()).editText();
         }

         @Override
         public void onTextEffect() {
            // A fresh TextModel with empty text and zeros is set on every tap.
            viewModel.getChooseTextEffect().setValue(new TextModel("", 0, 0));
         }

         // Font and colour each open in the parent's second sheet, each with its own height
         // resource and tag string.
         @Override
         public void onTextFont() {
            FontListFragment fonts = new FontListFragment();
            // The font list gets an empty but non-null Bundle as its arguments.
            fonts.setArguments(new Bundle());
            ((EditPhotoFragment) getParentFragment()).showBottomSheetFragment2(getResources().getDimensionPixelSize(R.dimen.height_bs_small), fonts, "TAG_FONT");
         }

         @Override
         public void onTextColor() {
            ((EditPhotoFragment) getParentFragment()).showBottomSheetFragment2(getResources().getDimensionPixelSize(R.dimen.height_text_effect), new TextColorFragment(), "TAG_TEXT_COLOR");
         }
      };
      RecyclerView rcv = view.findViewById(R.id.rcv);
      rcv.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
      rcv.setAdapter(adapter);
   }

   public static final class TextEffectAdapter extends RecyclerView.Adapter<TextEffectAdapter.TextEffectViewHolder> {
      public final Context context;
      /**
       * All EditTool constants in declaration order; the list index is the adapter position.
       */
      public final List<EditTool> tools = Arrays.asList(EditTool.values());
      /**
       * Null until set, so no row is drawn as selected at first; onBindViewHolder compares each
       * tool against it by identity.
       */
      public EditTool selectedTool;
      public TextEffectListener listener;

      public TextEffectAdapter(Context context) {
         this.context = context;
      }

      @Override
      public TextEffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         TextEffectViewHolder holder = new TextEffectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bg, parent, false));
         // The click listener is attached once per holder at creation, not on each bind, and
         // receives the adapter and holder rather than a fixed position.
         holder.itemView.setOnClickListener(new ToolClickListener(this, holder));
         return holder;
      }

      @Override
      public void onBindViewHolder(TextEffectViewHolder holder, int position) {
         EditTool tool = tools.get(position);
         TextView label = holder.itemView.findViewById(R.id.tv);
         label.setText(tool.titleRes);
         // The label's selected state and the icon's second argument both follow tool ==
         // selectedTool.
         label.setSelected(tool == selectedTool);
         ((BackgroundView) holder.itemView.findViewById(R.id.bgView)).setIcon(ContextCompat.getDrawable(context, tool.iconRes), tool == selectedTool);
      }

      @Override
      public int getItemCount() {
         return tools.size();
      }

      public interface TextEffectListener {
         void onTextEdit();

         void onTextEffect();

         void onTextFont();

         void onTextColor();
      }

      public static final class TextEffectViewHolder extends RecyclerView.ViewHolder {
         public TextEffectViewHolder(View itemView) {
            super(itemView);
         }
      }
   }
}
