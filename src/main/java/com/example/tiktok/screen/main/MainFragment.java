/*
 * Hosts a four-page ViewPager whose four bottom buttons both follow and drive the selected page,
 * plus an optional market button. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires up the pager, the click listeners and the LiveData observers
 * of a view model held in the activity's ViewModelStore, so the fragment shares that view model
 * with its activity. A notification action moves the pager to page 1, a non-empty shared or
 * clipboard URL moves it to page 0, and back press returns to page 0 before passing on to the
 * activity.
 */
package com.example.tiktok.screen.main;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import b3.MarketHelper;

import com.example.tiktok.activities.MainActivityViewModel;
import com.example.tiktok.databinding.FragmentMainBinding;
import com.example.tiktok.screen.BaseFragment;
import com.tiktokdownloader.downloadnotwatermark.R;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import o0.AppConfig;

import app.util.NotificationEvent;

public final class MainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null outside the view lifecycle; code reads it through getBinding, which throws
     * NullPointerException when no view exists.
     */
    private FragmentMainBinding _binding;

    /**
     * Resolved on first getValue from the activity's store, so the same MainActivityViewModel
     * instance is returned to the activity and to every fragment using that store.
     */
    private final Lazy<MainActivityViewModel> mainActivityViewModelDelegate;

    private MainPagerAdapter mainPagerAdapter;

    /**
     * Null or empty URLs are ignored; otherwise the pager jumps to page 0 without animation,
     * unless page 0 is already showing.
     */
    public static final void onShareOrClipboardUrl(MainFragment fragment, String url) {
        if (url != null && url.length() != 0 && fragment.getBinding().viewPager.getCurrentItem() != 0) {
            fragment.getBinding().viewPager.setCurrentItem(0);
        }
    }

    /**
     * A null action is ignored; a message or open-audio action selects page 1, and any other
     * NotificationEvent subtype throws IllegalArgumentException.
     */
    public static final void onNotificationAction(MainFragment fragment, NotificationEvent action) {
        if (action != null) {
            if (!(action instanceof NotificationEvent.MessageNotification)
                    && !(action instanceof NotificationEvent.OpenAudioNotification)) {
                throw new IllegalArgumentException("Can't handle notification action");
            }
            fragment.getBinding().viewPager.setCurrentItem(1);
        }
    }

    public MainFragment() {
        Function0<ViewModelProvider.Factory> factoryProducer = MainViewModelFactoryProvider.INSTANCE;
        // The view model comes from the activity's store, and MainViewModelFactory builds it; the
        // null check falls back to the activity's default factory.
        this.mainActivityViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                JvmClassMappingKt.getKotlinClass(MainActivityViewModel.class), new ViewModelStoreProvider(this),
                factoryProducer == null ? new DefaultViewModelFactoryProvider(this) : factoryProducer);
    }

    private final FragmentMainBinding getBinding() {
        FragmentMainBinding fragmentMainBinding = _binding;
        Objects.requireNonNull(fragmentMainBinding);
        return fragmentMainBinding;
    }

    private final MainActivityViewModel getMainActivityViewModel() {
        return mainActivityViewModelDelegate.getValue();
    }

    private final void initOnClick() {
        getBinding().home.setOnClickListener(this);
        getBinding().download.setOnClickListener(this);
        getBinding().discover.setOnClickListener(this);
        getBinding().trending.setOnClickListener(this);
    }

    private final void initViewPager() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        this.mainPagerAdapter = new MainPagerAdapter(childFragmentManager);
        ViewPager viewPager = getBinding().viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the buttons in step with swipes as well as with clicks.
                setButtonSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With four pages the largest distance from the current page is 3, so a limit of 4 creates
        // every page and keeps all of them alive.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(this.mainPagerAdapter);
        viewPager.setCurrentItem(0);
        // Called directly because the listener reacts only to page changes, and item 0 is already
        // current here.
        setButtonSelected(viewPager.getCurrentItem());
    }

    private final void observerData() {
        // Observing with the view lifecycle owner detaches these observers in onDestroyView, so a
        // recreated view does not stack duplicate observers.
        getMainActivityViewModel().getNotificationAction().observe(getViewLifecycleOwner(),
                action -> onNotificationAction(this, action));
        getMainActivityViewModel().getShareOrClipboardUrl().observe(getViewLifecycleOwner(),
                url -> onShareOrClipboardUrl(this, url));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setEnableBackPressed(true);
        initViewPager();
        initOnClick();
        observerData();
        View marketBtn = getBinding().marketBtn;
        MarketHelper marketHelper = MarketHelper.INSTANCE;
        // The market button is shown only when enabled in the config and an ad is available
        if (!AppConfig.current.marketEnabled || marketHelper.marketAd == null) {
            // GONE, so the button also takes no layout space.
            marketBtn.setVisibility(View.GONE);
            return;
        }
        marketBtn.setVisibility(View.VISIBLE);
        View adIcon = marketBtn.findViewById(R.id.trigger_ad_icon);
        if (adIcon != null) {
            Drawable background = adIcon.getBackground();
            // The animation starts only when the icon exists and its background is an
            // AnimationDrawable; any other background is left static.
            AnimationDrawable animationDrawable = background instanceof AnimationDrawable ? (AnimationDrawable) background : null;
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        }
        // MarketHelper itself handles the market button's click.
        marketBtn.setOnClickListener(marketHelper);
    }

    /**
     * Positions 0 to 3 activate home, download, trending and discover in that order; any other
     * value deactivates all four buttons.
     */
    private final void setButtonSelected(int position) {
        getBinding().home.setActivated(position == 0);
        getBinding().download.setActivated(position == 1);
        getBinding().trending.setActivated(position == 2);
        getBinding().discover.setActivated(position == 3);
    }

    private final void setCurrentView(int position) {
        // Animated, unlike the jumps made by notifications, URLs and back press.
        getBinding().viewPager.setCurrentItem(position, true);
    }

    @Override // com.example.tiktok.screen.BaseFragment
    public void onBackPressed() {
        // On any page but 0, back returns to page 0 and consumes the press; only from page 0 is it
        // forwarded to the activity, and it is dropped if the fragment is detached.
        if (getBinding().viewPager.getCurrentItem() != 0) {
            getBinding().viewPager.setCurrentItem(0);
            return;
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Maps the clicked id to a page: home 0, download 1, trending 2, discover 3; a null view
        // or any other id does nothing. Example: a click on trending fails the home and download
        // checks and reaches position 2.
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        int position;
        if (clickedId == null || clickedId.intValue() != getBinding().home.getId()) {
            if (clickedId == null || clickedId.intValue() != getBinding().download.getId()) {
                if (clickedId == null || clickedId.intValue() != getBinding().trending.getId()) {
                    if (clickedId == null || clickedId.intValue() != getBinding().discover.getId()) {
                        return;
                    }
                    position = 3;
                } else {
                    position = 2;
                }
            } else {
                position = 1;
            }
        } else {
            position = 0;
        }
        setCurrentView(position);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        this._binding = FragmentMainBinding.inflate(layoutInflater, viewGroup, false);
        return getBinding().getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; getBinding throws if it is
        // called after this.
        this._binding = null;
    }
}
