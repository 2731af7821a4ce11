/*
 * Hosts the download screen: a ViewPager with tabs, plus an app bar that can be expanded. Two view
 * models feed it. MainActivityViewModel lives in the activity's store and is built through
 * MainFactoryLambda. DownloadViewModel lives in this fragment's own store, so child pages that
 * scope to their parent fragment reach the same instance. onCreateView inflates the binding,
 * onViewCreated wires the pager and tabs and then registers observers on the view lifecycle, and
 * onDestroyView drops the binding. The public static entry points switch the page for notification
 * events and expand the app bar when given true.
 */
package com.example.tiktok.screen.download;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import app.util.EmptyStateObserver;
import app.util.NotificationEvent;
import app.util.ScreenObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.example.tiktok.activities.MainActivityViewModel;
import com.example.tiktok.databinding.FragmentDownloadBinding;
import com.example.tiktok.screen.BaseFragment;
import com.example.tiktok.utils.lifecycle.SingLiveEvent;

import kotlin.jvm.functions.Function0;

public final class DownloadFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding, which
     * fails outside that window.
     */
    private FragmentDownloadBinding _binding;
    /**
     * Both lazies are built in the constructor but resolved on first getValue, so the fragment
     * must be attached by then or requireActivity throws.
     */
    private final Lazy mainActivityViewModelLazy;
    private final Lazy downloadViewModelLazy;

    // Entry points for the observers registered in observerData().
    public static void expandAppBarOnNotify(DownloadFragment fragment, Boolean notify) {
        applyAppBarExpand(fragment, notify);
    }

    public static void selectTabFromState(DownloadFragment fragment, NotificationEvent actions) {
        applyTabSelection(fragment, actions);
    }

    public DownloadFragment() {
        super();
        MainFactoryLambda mainViewModelFactory = MainFactoryLambda.mainViewModelFactory;
        // Scoped to the activity's ViewModelStore, so fragments of the same activity that ask this
        // way share one MainActivityViewModel.
        this.mainActivityViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), (new Function0() {
            @Override
            public Object invoke() {
                ComponentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }), (mainViewModelFactory == null ? new Function0() {
            @Override
            public Object invoke() {
                ComponentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return activity.getDefaultViewModelProviderFactory();
            }
        } : mainViewModelFactory));
        // The download view model is owned by this fragment itself.
        Function0 fragmentOwner = new Function0() {
            @Override
            public Object invoke() {
                return DownloadFragment.this;
            }
        };
        // A null factory producer makes the lazy fall back to the fragment's default factory.
        this.downloadViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DownloadViewModel.class), (new Function0() {
            @Override
            public Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) fragmentOwner.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }), null);
    }

    private final FragmentDownloadBinding getBinding() {
        FragmentDownloadBinding fragmentDownloadBinding = this._binding;
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(fragmentDownloadBinding);
        return fragmentDownloadBinding;
    }

    private final MainActivityViewModel getMainActivityViewModel() {
        return (MainActivityViewModel) this.mainActivityViewModelLazy.getValue();
    }

    private final DownloadViewModel getDownloadViewModel() {
        return (DownloadViewModel) this.downloadViewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this._binding = FragmentDownloadBinding.inflate(inflater, container, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old view tree be collected while the fragment instance
        // stays alive, for example on the back stack.
        this._binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The pager gets its adapter before any observer can select a page on it.
        initView();
        observerData();
    }

    private final void initView() {
        ViewPager viewPager = getBinding().viewPager;
        // The pages are child fragments of this fragment, which lets them reach it as their parent
        // fragment.
        viewPager.setAdapter(new DownloadPagerAdapter(this));
        viewPager.setCurrentItem(0);
        FragmentDownloadBinding fragmentDownloadBinding = getBinding();
        // setupWithViewPager builds the tabs from the adapter's count and page titles and keeps
        // tab and page selection in step.
        fragmentDownloadBinding.tabLayout.setupWithViewPager(getBinding().viewPager);
    }

    private final void observerData() {
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so they do not run against a null binding.
        getMainActivityViewModel().getNotificationAction().observe(getViewLifecycleOwner(), new EmptyStateObserver(this));
        SingLiveEvent<Boolean> emptyList = getDownloadViewModel().getEmptyList();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        emptyList.observe(viewLifecycleOwner, new ScreenObserver(this));
    }

    private static final void applyTabSelection(DownloadFragment fragment, NotificationEvent notificationEvent) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The two checks are independent, and an event matching neither leaves the page unchanged;
        // for example, MessageNotification moves to page 0, the first tab.
        if (notificationEvent instanceof NotificationEvent.MessageNotification) {
            fragment.getBinding().viewPager.setCurrentItem(0);
        }
        if (notificationEvent instanceof NotificationEvent.OpenAudioNotification) {
            fragment.getBinding().viewPager.setCurrentItem(2);
        }
    }

    private static final void applyAppBarExpand(DownloadFragment fragment, Boolean isDone) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value fails this check before it is unboxed below; false leaves the app bar as it
        // is.
        Intrinsics.checkNotNullExpressionValue(isDone, "it");
        if (isDone) {
            // The second argument animates the expansion.
            fragment.getBinding().appbar.setExpanded(true, true);
        }
    }
}
