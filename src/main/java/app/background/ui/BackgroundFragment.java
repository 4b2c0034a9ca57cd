package app.background.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import example.test.phong.core.R;
import app.model.ImagePickerModel;
import app.photo.layout.UniformSpaceDecoration;
import example.test.phong.core.viewmodel.EditPhotoViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p.e.b.a.g.a.h62;

/**
 * Bottom sheet listing background options; choices are sent to the activity-scoped
 * EditPhotoViewModel.
 */
public final class BackgroundFragment extends q.a.e.b {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy and must not outlive it.
        if (this.cachedViews != null)
            this.cachedViews.clear();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.throwParameterIsNullException("inflater");
            throw null;
        } else {
            return inflater.inflate(R.layout.fragment_bs, container, false);
        }
    }


    // Looks a view up once and keeps it until the fragment's view is destroyed.
    public View findCachedViewById(int id) {
        // The map is created lazily so lookups before onViewCreated still work.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(id);
        // Before the view exists or after it is destroyed this returns null and caches nothing.
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                this.cachedViews.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            TextView tvTitle = (TextView) this.findCachedViewById(R.id.tvTitle);
            Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
            tvTitle.setText(getString(R.string.background));

            ((ImageView) this.findCachedViewById(R.id.imgvClose)).setOnClickListener(new BackgroundClickListener(0, this));
            LinearLayout root = (LinearLayout) this.findCachedViewById(R.id.root);
            // The delete row is inflated into the root layout at runtime rather than declared in
            // fragment_bs.
            LayoutInflater.from(getContext()).inflate(R.layout.item_delete, root, true);
            ImageView imgvDelete = (ImageView) this.findCachedViewById(R.id.imgvDelete);
            Intrinsics.checkExpressionValueIsNotNull(imgvDelete, "imgvDelete");
            n.a.a.a.a.a(imgvDelete, ColorStateList.valueOf(h62.b(this, R.color.onBackgroundLight)));

            ((ImageView) this.findCachedViewById(R.id.imgvDelete)).setOnClickListener(new BackgroundClickListener(1, this));
            Context context = this.getContext();

            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                BackgroundOptionAdapter adapter = new BackgroundOptionAdapter(context);
                BackgroundOptionAdapter.BackgroundActionListener listener = new BackgroundOptionAdapter.BackgroundActionListener() {
                    @Override
                    public void onGradientSelected() {
                        // These callbacks fire from user taps after onActivityCreated, so the view
                        // model is set by then.
                        BackgroundFragment.getEditLayoutViewModel(BackgroundFragment.this).getOpenGradient().call(null);
                    }

                    @Override
                    public void onColorSelected() {
                        BackgroundFragment.getEditLayoutViewModel(BackgroundFragment.this).getOpenColorBg().call(null);
                    }

                    @Override
                    public void onPatternSelected() {
                        BackgroundFragment.getEditLayoutViewModel(BackgroundFragment.this).getOpenPattern().call(null);
                    }

                    @Override
                    public void onBlurSelected() {
                        // Blur routes to the set-background-color event, not a separate blur
                        // event.
                        BackgroundFragment.getEditLayoutViewModel(BackgroundFragment.this).getSetBgColor().call(null);
                    }

                    @Override
                    public void onItemSelected(BackgroundType bgType) {
                        if (bgType == null) {
                            Intrinsics.throwParameterIsNullException("bgType");
                            throw null;
                        } else
                            BackgroundFragment.getEditLayoutViewModel(BackgroundFragment.this).getSelectBgType().setValue(bgType);
                    }

                    @Override
                    public void onCustomSelected() {
                        // The picked image path is passed on to the draw screen.
                        h62.a(BackgroundFragment.this, new ImagePickedCallback());
                    }


                    final class ImagePickedCallback extends Lambda implements Function1 {


                        @Override
                        public Object invoke(Object it) {
                            String path = (String) it;
                            if (path == null) {
                                Intrinsics.throwParameterIsNullException("it");
                                throw null;
                            }

                            BackgroundFragment.getEditLayoutViewModel(BackgroundFragment.this).getOpenDraw().call(new ImagePickerModel(path));
                            return Unit.INSTANCE;
                        }


                        ImagePickedCallback() {
                            super(1);
                        }
                    }
                };
                adapter.listener = listener;
                // Requires onActivityCreated to have run first; otherwise this throws as
                // uninitialised.
                EditPhotoViewModel vmEditLayout = this.mVmEditLayout;
                if (vmEditLayout != null) {
                    MutableLiveData<BackgroundType> selectBgType = vmEditLayout.getSelectBgType();
                    // Observing with the view lifecycle owner stops updates when the view is
                    // destroyed, while the fragment may live on.
                    selectBgType.observe(this.getViewLifecycleOwner(), new BackgroundObserver<>(adapter));
                    RecyclerView rcv = (RecyclerView) this.findCachedViewById(R.id.rcv);
                    h62.a(rcv, 0, adapter);
                    Context context1 = rcv.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context1, "context");
                    // Adds uniform spacing between items in the option list.
                    rcv.addItemDecoration(new UniformSpaceDecoration(context1, 0, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mVmEditLayout");
                    throw null;
                }
            }
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            ViewModelProvider.Factory viewModelFactory = this.mViewModelFactory;
            if (viewModelFactory != null) {
                // Scoped to the activity, so every fragment there shares the same
                // EditPhotoViewModel instance.
                ViewModel vm = (new ViewModelProvider(activity, viewModelFactory)).get(EditPhotoViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(vm, "ViewModelProvider(activi\u2026otoViewModel::class.java]");
                this.mVmEditLayout = (EditPhotoViewModel) vm;
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
            throw null;
        }
    }


    public HashMap cachedViews;
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;
    public EditPhotoViewModel mVmEditLayout;

    public static final EditPhotoViewModel getEditLayoutViewModel(BackgroundFragment fragment) {
        EditPhotoViewModel vmEditLayout = fragment.mVmEditLayout;
        if (vmEditLayout != null) {
            return vmEditLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mVmEditLayout");
            throw null;
        }
    }
}
