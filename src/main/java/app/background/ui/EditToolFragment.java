/*
 * Shows a panel with a title bar, a close button and a horizontal list of edit actions for one
 * item, identified by a path passed in the arguments. Dagger injects the view-model factory in
 * onCreate. The view model is then created lazily against the hosting activity's ViewModelStore,
 * so it is shared across that activity. Close posts null on the view model's close event, and
 * picking a tool posts the stored path on its replace event. Views are looked up once and memoised
 * in viewCache until onDestroyView empties it.
 */
package app.background.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.photo.layout.AsymmetricSpaceDecoration;
import app.viewmodel.SingleLiveEvent;

import example.test.phong.core.ui.widget.BackgroundView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import dagger.android.support.AndroidSupportInjection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.UiUtils;

public final class EditToolFragment extends Fragment {
   public static final EditToolFragment.Companion Companion;
   public String path;
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * Map from view id to the view found for it. It is created on first lookup and cleared in
    * onDestroyView, so views from a destroyed hierarchy are not reused.
    */
   public HashMap viewCache;
   /**
    * Lazy holder for EditToolsViewModel. Its factory is read only on first access, which must come
    * after onCreate has injected viewModelFactory, or FactoryProducer throws.
    */
   public final Lazy viewModel$delegate;

   static {
      Companion = new EditToolFragment.Companion(null);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if(this.viewCache != null) {
         this.viewCache.clear();
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      if(view == null) {
         Intrinsics.checkNotNullParameter(view, "view");
         throw null;
      }
      // findCachedView returns null when the id is absent, so the check throws in that case. The
      // title is then cleared to an empty string.
      TextView titleView = (TextView)this.findCachedView(R.id.tvTitle);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "tvTitle");
      titleView.setText("");
      ((ImageView)this.findCachedView(R.id.imgvClose)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ((EditToolsViewModel)EditToolFragment.this.viewModel$delegate.getValue()).getCloseEditTool().setValue(null);
         }
      });
      // onViewCreated runs while the fragment is attached, so the context is expected here; a null
      // one throws.
      Context context = this.getContext();
      if(context == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
      ToolAdapter adapter = new ToolAdapter(context);
      // Selecting a tool posts the path from the arguments to the shared view model's replace
      // event. Which tool was picked is not passed along.
      adapter.listener = new ToolAdapter.SelectListener() {
         @Override
         public void onSelected() {
            SingleLiveEvent event = ((EditToolsViewModel)EditToolFragment.this.viewModel$delegate.getValue()).getClickReplace();
            String currentPath = EditToolFragment.this.path;
            // path is assigned in onCreate, so this guard only fires if the listener runs before
            // that step.
            if(currentPath == null) {
               Intrinsics.throwUninitializedPropertyAccessException("path");
               throw null;
            }
            event.setValue(currentPath);
         }
      };
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rcv);
      UiUtils.setLinearAdapter(recyclerView, RecyclerView.HORIZONTAL, adapter);
      RecyclerView decoratedView = (RecyclerView)this.findCachedView(R.id.rcv);
      // recyclerView and decoratedView are the same memoised view; the spacing decoration is built
      // from that list's own context.
      Context listContext = recyclerView.getContext();
      if(listContext == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      decoratedView.addItemDecoration(new AsymmetricSpaceDecoration(listContext));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Fills viewModelFactory after super.onCreate and before anything resolves
      // viewModel$delegate.
      AndroidSupportInjection.inject(this);
      Bundle arguments = this.getArguments();
      if(arguments == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      // A missing "xPath" argument yields null and the check below throws, so the fragment must be
      // created with that argument.
      String string = arguments.getString("xPath");
      Intrinsics.checkExpressionValueIsNotNull(string, "arguments!!.getString(ARG_PATH)");
      this.path = string;
   }

   /**
    * Finds a view by id at most once per view lifecycle and memoises it. With no root view (before
    * creation or after destruction) it returns null without caching. A null lookup is stored too,
    * but get returns null for it, so the next call searches again.
    */
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }
         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public EditToolFragment() {
      // Passing the layout id lets Fragment inflate fragment_bs itself, so no onCreateView
      // override is needed.
      super(R.layout.fragment_bs);
      final class FactoryProducer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            ViewModelProvider.Factory factory = EditToolFragment.this.viewModelFactory;
            if(factory == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
               throw null;
            }
            return factory;
         }

         public FactoryProducer() {
            super(0);
         }
      }
      FactoryProducer factoryProducer = new FactoryProducer();
      // The store comes from requireActivity, which scopes the view model to the activity. Other
      // fragments there that ask for EditToolsViewModel get the same instance. requireActivity
      // throws if the fragment is detached when the view model is first resolved.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditToolsViewModel.class), new RequireActivityStore(this), factoryProducer);
   }

   /**
    * Adapter whose list holds a single COPY entry. selectedType decides which row is drawn
    * highlighted.
    */
   public static final class ToolAdapter extends RecyclerView.Adapter {
      public EditActionType selectedType;
      public EditToolFragment.ToolAdapter.SelectListener listener;
      public final Context context;
      public final Lazy mItems$delegate;

      public ToolAdapter(Context context) {
         if(context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
         }
         this.context = context;
         this.mItems$delegate = LazyKt.lazy(EditToolFragment.ToolAdapter.ArrayListFactory.instance);
         this.getMItems().add(EditActionType.COPY);
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         if(holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
         }
         boolean selected;
         // Reference comparison is enough for enum constants. While selectedType is null, no row
         // is highlighted.
         if(this.getMItems().get(position) == this.selectedType) {
            selected = true;
         } else {
            selected = false;
         }

         View itemView = holder.itemView;
         Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
         TextView labelView = (TextView)itemView.findViewById(R.id.tv);
         Intrinsics.checkExpressionValueIsNotNull(labelView, "holder.itemView.tv");
         // The label and the icon both come from the EditActionType constant at this position.
         labelView.setText(this.context.getString(this.getMItems().get(position).labelRes));
         labelView.setSelected(selected);
         ((BackgroundView)itemView.findViewById(R.id.bgView)).setIcon(ContextCompat.getDrawable(this.context, this.getMItems().get(position).iconRes), selected);
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         if(parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
         }
         // attachToRoot is false because RecyclerView attaches item views itself.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bg, parent, false);
         Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026t.item_bg, parent, false)");
         EditToolFragment.ToolAdapter.ToolItemHolder holder = new EditToolFragment.ToolAdapter.ToolItemHolder(view);
         // The click listener is attached once per created holder rather than on each bind, and
         // gets the holder so it can read the current position.
         holder.itemView.setOnClickListener(new EditTypeClickListener(this, holder));
         return holder;
      }

      @Override
      public int getItemCount() {
         return this.getMItems().size();
      }

      /**
       * The backing list is created by the shared ArrayListFactory on first use; the constructor's
       * add triggers that.
       */
      public final List<EditActionType> getMItems() {
         return (List)this.mItems$delegate.getValue();
      }

      public static final class ToolItemHolder extends RecyclerView.ViewHolder {
         public final View item;

         public ToolItemHolder(View item) {
            super(item);
            if(item == null) {
               Intrinsics.checkNotNullParameter(item, "item");
               throw null;
            }
            this.item = item;
         }
      }

      public interface SelectListener {
         void onSelected();
      }

      public static final class ArrayListFactory extends Lambda implements Function0 {
         public static final EditToolFragment.ToolAdapter.ArrayListFactory instance = new EditToolFragment.ToolAdapter.ArrayListFactory();

         @Override
         public Object invoke() {
            return new ArrayList<>();
         }

         public ArrayListFactory() {
            super(0);
         }
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }

   /**
    * Supplies the activity's ViewModelStore only when the lazy view model is first resolved, not
    * when the fragment is constructed.
    */
   public static final class RequireActivityStore extends Lambda implements Function0 {
      public final Fragment fragment;

      @Override
      public Object invoke() {
         return this.fragment.requireActivity().getViewModelStore();
      }

      public RequireActivityStore(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }
   }
}
