/*
 * Shows downloaded images in a grid inside a tab of a parent download screen. Its own
 * ImageViewModel, built by a factory over the application's image repository, feeds two LiveData
 * streams: the item list goes to the adapter, and the empty flag toggles an empty layout and an
 * ad. The empty flag is also passed to the DownloadViewModel held by the parent fragment, both
 * when a value arrives while the tab is resumed and again on each resume. The binding lives only
 * between onCreateView and onDestroyView.
 */
package com.example.tiktok.screen.download.image;

import app.ads.AdViewHelper;
import app.ads.RemoteConfigInit;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ScreenObserver;
import app.util.UiObserver;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.example.tiktok.databinding.FragmentImageBinding;
import com.example.tiktok.screen.BaseFragment;
import com.example.tiktok.screen.download.DownloadViewModel;
import com.example.tiktok.screen.download.image.adapter.ImageAdapter;
import com.tiktokdownloader.downloadnotwatermark.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

public final class ImageFragment extends BaseFragment {
    /**
     * Non-null only while the view exists; it is read through getBinding.
     */
    private FragmentImageBinding _binding;
    private final Lazy downloadViewModel$delegate;
    private final Lazy viewModel$delegate;
    private final Lazy adapter$delegate;

    /**
     * The empty flag is written to the binding on every value, while the host is told only while
     * resumed, so that a hidden tab does not overwrite the status of the visible one.
     */
    private static final void showEmptyState(ImageFragment fragment, Boolean isEmpty) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().setIsEmpty(isEmpty);

        Intrinsics.checkNotNullExpressionValue(isEmpty, "empty");
        // A value that arrives while the tab is current reaches the host at once, as onResume
        // reports it.
        if (fragment.isResumed()) {
            fragment.getDownloadViewModel().setStatusListInsideTab(isEmpty.booleanValue());
        }
        if (isEmpty.booleanValue()) {
            CardView nativeEmpty = fragment.getBinding().nativeEmpty;
            Intrinsics.checkNotNullExpressionValue(nativeEmpty, "binding.nativeEmpty");

            // The ad is requested on every true value, so repeated empty values request it again.
            AdViewHelper.showEmptyAd(nativeEmpty, RemoteConfigInit.getConfigValue("tikdown_native_image_list_ad_unit"));
        }
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        Context context = recyclerView.getContext();

        // getDimension returns pixels, the same unit as widthPixels used for the column count.
        float dimension = recyclerView.getResources().getDimension(R.dimen.image_item_width);


        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Context context2 = recyclerView.getContext();
        float u = dimension;
        // Number of columns: screen width divided by the item width, rounded
        double di = context2.getResources().getDisplayMetrics().widthPixels / u;

        // Adding 0.5 before truncating rounds to the nearest whole number. For example, a 1080 px
        // screen with 400 px items gives 2.7, plus 0.5 is 3.2, which truncates to 3 columns.
        int i = (int)(di + 0.5d);
        int spanCount = i;

        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount  ));
        recyclerView.setAdapter(getAdapter());
        recyclerView.setHasFixedSize(true);
    }

    public ImageFragment() {
        super();
        final class ParentFragmentProvider extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent, so this tab must be hosted inside another fragment.
                Fragment it = requireParentFragment();

                Intrinsics.checkNotNullExpressionValue(it, "requireParentFragment()");
                return it;
            }

            public ParentFragmentProvider() {
                super(0);
            }
        }

        // No factory is given, so the DownloadViewModel is created by the parent store's default
        // factory, and the parent and its tabs share one instance.
        downloadViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadViewModel.class),
                new DownloadViewModelStoreProducer(new ParentFragmentProvider()), null);

        Function0 factoryProducer = ImageViewModelFactoryProducer.viewModelFactory;
        Function0 ownerProducer = new ImageFragmentProducer(this);

        // Uses this fragment's own store together with the repository-backed factory, so the
        // ImageViewModel survives configuration changes and is scoped to this tab alone.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ImageViewModel.class),
                new ImageViewModelStoreProducer(ownerProducer), factoryProducer);

        final class AdapterProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                ImageFragment fragment = ImageFragment.this;
                return new ImageAdapter(context, new ImageClickReference(fragment));
            }

            public AdapterProvider() {
                super(0);
            }
        }
        // The adapter is built on first use and needs an attached context at that point. The one
        // instance is then kept for the fragment's whole life, across view recreations.
        adapter$delegate = LazyKt.lazy(new AdapterProvider());
    }

    // Entry points used by the LiveData observers
    public static void dispatchEmpty(ImageFragment fragment, Boolean isEmpty) {
        showEmptyState(fragment, isEmpty);
    }

    public static void dispatchListItem(ImageFragment fragment, List items) {
        showList(fragment, items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentImageBinding.inflate(inflater, container, false);

        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the destroyed view hierarchy go while the fragment itself stays alive; the
        // fragment's adapter lets go of the old list too.
        getBinding().recyclerView.setAdapter(null);
        _binding = null;
    }

    private final ImageAdapter getAdapter() {
        return (ImageAdapter) adapter$delegate.getValue();
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private final FragmentImageBinding getBinding() {
        FragmentImageBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final DownloadViewModel getDownloadViewModel() {
        return (DownloadViewModel) downloadViewModel$delegate.getValue();
    }
    
    private final ImageViewModel getViewModel() {
        return (ImageViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends the last known empty state each time this tab becomes current; nothing is sent
        // before the first value arrives.
        Boolean value = (Boolean) getViewModel().getEmpty().getValue();

        if (value != null) {
            getDownloadViewModel().setStatusListInsideTab(value);
        }
    }

    private final void observeData() {
        // Both observers are bound to the view lifecycle, so they are dropped on onDestroyView and
        // are added afresh on the next onViewCreated.
        getViewModel().getEmpty().observe(getViewLifecycleOwner(), new ScreenObserver(this));
        getViewModel().getListItem().observe(getViewLifecycleOwner(), new UiObserver(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The grid and adapter are attached before observing, so list values arriving later land
        // in an adapter that is already on the RecyclerView.
        setupRecyclerView();
        observeData();

        ImageAdapter adapter = getAdapter();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Hands the adapter to the ad helper together with the view lifecycle owner, not the
        // fragment's own lifecycle.
        AdViewHelper.addLifecycleObserver(adapter, viewLifecycleOwner);
    }


    private static final void showList(ImageFragment fragment, List items) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAdapter().submitList(items);
    }

    final void onImageClicked(String url) {
        // A click arriving after the fragment has detached has no context and is ignored.
        Context context = getContext();
        if (context != null) {
            ViewUtils.openImagePreview(context, url);
        }
    }
}
