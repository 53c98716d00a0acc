/*
 * Hosts the app's main screen. A ViewPager2 with swiping turned off shows three pages: the home
 * wrapper at index 0, progress at 1 and library at 2. A bottom bar of three tab containers,
 * registered with a TabSelector, chooses among these pages. Tapping home switches the page at
 * once, while progress and library go through AdsHelper.showInterstitial with an action object.
 * Back and next WebView buttons appear only on page 0, when a tap on a search page or a
 * ConnectionFlagHolder event asks for them, and the tabs then shrink from a third to a quarter of
 * the screen width. EventBus events, registered in init and unregistered in onDestroy, also update
 * the download badge, and back presses go to the current page first, then return to home, show a
 * rate prompt or show an exit dialog.
 */
package com.ak41.videodownloader.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.lib.core.manager.interstitial.AdsHelper;
import app.media.util.VideoUtilsKt;
import app.util2.StringHelper;
import app.video.core.common.ExitDialog;
import com.app.main.dialog.RateState;
import com.app.main.dialog.RateDialog;
import app.video.core.common.TabSelector;
import app.ads.InterstitialAdManager;
import app.state.ConnectionFlagHolder;
import app.state.CountHolder;
import app.settings.SharedPrefsHolder;
import app.video.core.databinding.ActivityHomeBinding;
import app.ui.ChooserContract;
import app.ui.activity.BaseBindingActivity;
import app.home.FinishActivityAction;
import app.home.FinishHomeAction;
import app.home.HomeWrapperFragment;
import app.home.OpenMarketAction;
import app.home.SelectProgressTabAction;
import app.home.SelectLibraryTabAction;
import app.home.favorite.FavoritePagerAdapter;
import app.library.LibraryHostFragment;
import app.progress.ProgressFragment;
import app.ui.search.SearchFragment;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.widget.BaseStatusBar;
import com.ak41.videodownloader.widget.BottomControllerWebView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HomeActivity extends BaseBindingActivity {
    /**
     * Created on the first back press that reaches the exit branch of onBackPressed, and replaced
     * by a new dialog whenever a later press finds it not visible.
     */
    public ExitDialog exitDialog;
    /**
     * The three page fragments are created once with the activity so that init can hand these same
     * instances to the pager adapter and later code can reach them directly; their order in init
     * fixes page indices 0, 1 and 2.
     */
    public final HomeWrapperFragment homeFragment;
    public final LibraryHostFragment libraryFragment;
    public FavoritePagerAdapter tabMainAdapter;
    /**
     * One RateDialog instance for the whole activity; onBackPressed checks whether this exact view
     * is already a child of mainRelative, so it must not be rebuilt between calls.
     */
    public final Lazy rateDialogLazy;
    public final ProgressFragment progressFragment;
    /**
     * Set in init to a quarter of the screen width; used for the three tabs while the web view
     * buttons show, and for the two buttons themselves. On a 1080 pixel screen this is 270, so
     * five items take 1350 pixels, which the HorizontalScrollView bottom bar can scroll.
     */
    public int quarterScreenWidth;
    /**
     * Always true; it is only read by needsNetworkMonitor.
     */
    public final boolean statusBarVisible;
    public TabSelector tabSelector;
    /**
     * Set in init to a third of the screen width, for example 360 for 1080 pixels, so the three
     * tabs fill the bar while the web view buttons are hidden.
     */
    public int thirdScreenWidth;

    static {
        new Companion(null);
    }

    /**
     * Builds the pages before onCreate runs; the progress fragment gets an empty argument Bundle,
     * so reading its arguments later yields a non-null bundle.
     */
    public HomeActivity() {
        statusBarVisible = true;
        tabSelector = new TabSelector();
        homeFragment = new HomeWrapperFragment();
        Objects.requireNonNull(ProgressFragment.Companion);
        ProgressFragment fragment = new ProgressFragment();
        fragment.setArguments(new Bundle());
        progressFragment = fragment;
        libraryFragment = new LibraryHostFragment();
        // Builds the rate dialog view on first access.
        final class RateDialogProvider extends Lambda implements Function0 {
            public RateDialogProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new RateDialog(HomeActivity.this, null, 0, 6, null);
            }
        }
        // LazyKt.lazy defers creating the dialog until getRateDialog is first called from
        // onBackPressed or removeRateDialog.
        rateDialogLazy = LazyKt.lazy(new RateDialogProvider());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Removes the shared rate dialog from the root layout so that a later back press can add and
     * animate it again. Calling this before the dialog was ever shown first builds it through the
     * lazy, and removing a view that is not a child leaves the layout unchanged.
     */
    public static final void removeRateDialog(HomeActivity activity) {
        ((ActivityHomeBinding) activity.getBinding()).mainRelative.removeView(activity.getRateDialog());
    }

    /**
     * Returns the same instance on every call, building it on the first.
     */
    public final RateDialog getRateDialog() {
        return (RateDialog) this.rateDialogLazy.getValue();
    }

    /**
     * The flag z only asks for the buttons; they show only when z is true and the pager is on page
     * 0. For example, z true while the progress page is current still hides them. Showing narrows
     * the three tabs to a quarter width to make room for the two buttons; hiding restores a third.
     */
    public final void updateWebViewButtons(boolean z) {
        boolean canGoBack = false;
        boolean showButtons;
        if (z) {
            ViewPager2 viewPager2 = ((ActivityHomeBinding) getBinding()).viewPagerMain;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "mViewBinding.viewPagerMain");
            showButtons = viewPager2.getCurrentItem() == 0;
        } else {
            showButtons = false;
        }
        if (showButtons) {
            LinearLayoutCompat linearLayoutCompat = ((ActivityHomeBinding) getBinding()).viewHome;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mViewBinding.viewHome");
            setViewWidth(linearLayoutCompat, this.quarterScreenWidth);
            LinearLayoutCompat linearLayoutCompat2 = ((ActivityHomeBinding) getBinding()).viewLibrary;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "mViewBinding.viewLibrary");
            setViewWidth(linearLayoutCompat2, this.quarterScreenWidth);
            RelativeLayout relativeLayout = ((ActivityHomeBinding) getBinding()).viewProgress;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "mViewBinding.viewProgress");
            setViewWidth(relativeLayout, this.quarterScreenWidth);
            BottomControllerWebView bottomControllerWebView = ((ActivityHomeBinding) getBinding()).viewGoBackWebView;
            Intrinsics.checkNotNullExpressionValue(bottomControllerWebView, "mViewBinding.viewGoBackWebView");
            VideoUtilsKt.setVisible(bottomControllerWebView, showButtons);
            BottomControllerWebView bottomControllerWebView2 = ((ActivityHomeBinding) getBinding()).viewNextWebView;
            Intrinsics.checkNotNullExpressionValue(bottomControllerWebView2, "mViewBinding.viewNextWebView");
            VideoUtilsKt.setVisible(bottomControllerWebView2, showButtons);
            BottomControllerWebView bottomControllerWebView3 = ((ActivityHomeBinding) getBinding()).viewNextWebView;
            // Each button's enabled state comes from the home wrapper's current child. Only a
            // SearchFragment whose binding is set is asked about its WebView, and any other child
            // leaves the button disabled. If the binding is set but mWebView was never assigned,
            // the call throws UninitializedPropertyAccessException.
            Fragment fragment = this.homeFragment.currentFragment;
            if (!(fragment instanceof SearchFragment)) {
                fragment = null;
            }
            SearchFragment searchFragment = (SearchFragment) fragment;
            boolean canGoForward;
            if (searchFragment != null && searchFragment.binding != null) {
                WebView webView = searchFragment.mWebView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                canGoForward = webView.canGoForward();
            } else {
                canGoForward = false;
            }
            // Next is enabled only when the WebView has forward history; the back button below
            // uses canGoBack in the same way.
            bottomControllerWebView3.setEnableView(canGoForward);
            BottomControllerWebView bottomControllerWebView4 = ((ActivityHomeBinding) getBinding()).viewGoBackWebView;
            Fragment fragment2 = this.homeFragment.currentFragment;
            if (!(fragment2 instanceof SearchFragment)) {
                fragment2 = null;
            }
            SearchFragment searchFragment2 = (SearchFragment) fragment2;
            if (searchFragment2 != null && searchFragment2.binding != null) {
                WebView webView2 = searchFragment2.mWebView;
                if (webView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                canGoBack = webView2.canGoBack();
            }
            bottomControllerWebView4.setEnableView(canGoBack);
        } else {
            // Hidden buttons need no enabled state; the tabs widen back to a third so the three of
            // them span about the full screen width.
            BottomControllerWebView bottomControllerWebView5 = ((ActivityHomeBinding) getBinding()).viewGoBackWebView;
            Intrinsics.checkNotNullExpressionValue(bottomControllerWebView5, "mViewBinding.viewGoBackWebView");
            VideoUtilsKt.setVisible(bottomControllerWebView5, showButtons);
            BottomControllerWebView bottomControllerWebView6 = ((ActivityHomeBinding) getBinding()).viewNextWebView;
            Intrinsics.checkNotNullExpressionValue(bottomControllerWebView6, "mViewBinding.viewNextWebView");
            VideoUtilsKt.setVisible(bottomControllerWebView6, showButtons);
            LinearLayoutCompat linearLayoutCompat3 = ((ActivityHomeBinding) getBinding()).viewHome;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "mViewBinding.viewHome");
            setViewWidth(linearLayoutCompat3, this.thirdScreenWidth);
            LinearLayoutCompat linearLayoutCompat4 = ((ActivityHomeBinding) getBinding()).viewLibrary;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "mViewBinding.viewLibrary");
            setViewWidth(linearLayoutCompat4, this.thirdScreenWidth);
            RelativeLayout relativeLayout2 = ((ActivityHomeBinding) getBinding()).viewProgress;
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "mViewBinding.viewProgress");
            setViewWidth(relativeLayout2, this.thirdScreenWidth);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public boolean needsNetworkMonitor() {
        return this.statusBarVisible;
    }

    /**
     * Uses quarterScreenWidth and thirdScreenWidth set by init; with both still 0, the tabs and
     * buttons would get zero width. Sets the initial bar layout, wires the web view buttons,
     * registers the three tabs with the TabSelector and selects home before installing the
     * selection callback.
     */
    @Override
    public void setupListeners() {
        // Called by the TabSelector with the tapped container view; the tab that was hit is found
        // by comparing that view with the three bound containers.
        final class SelectionCallback extends Lambda<Unit> implements Function1<View, Unit> {
            public SelectionCallback() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                View view2 = view;
                Intrinsics.checkNotNullParameter(view2, "viewParent");
                if (Intrinsics.areEqual(view2, ((ActivityHomeBinding) HomeActivity.this.getBinding()).viewHome)) {
                    ViewPager2 viewPager2 = ((ActivityHomeBinding) HomeActivity.this.getBinding()).viewPagerMain;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "mViewBinding.viewPagerMain");
                    // Tapping home while already on page 0 resets the home wrapper to its
                    // homeSection; from another page it only switches pages. Passing false to
                    // setCurrentItem jumps without a scroll animation.
                    if (viewPager2.getCurrentItem() == 0) {
                        HomeWrapperFragment homeWrapperFragment = HomeActivity.this.homeFragment;
                        homeWrapperFragment.showFragment(homeWrapperFragment.homeSection);
                    }
                    ((ActivityHomeBinding) HomeActivity.this.getBinding()).viewPagerMain.setCurrentItem(0, false);
                } else if (Intrinsics.areEqual(view2, ((ActivityHomeBinding) HomeActivity.this.getBinding()).viewProgress)) {
                    ViewPager2 viewPager22 = ((ActivityHomeBinding) HomeActivity.this.getBinding()).viewPagerMain;
                    Intrinsics.checkNotNullExpressionValue(viewPager22, "mViewBinding.viewPagerMain");
                    // This code does not change the page itself for progress or library; it only
                    // calls AdsHelper.showInterstitial with a SelectProgressTabAction or
                    // SelectLibraryTabAction when that page is not already current. Tapping the
                    // current tab does nothing here.
                    if (viewPager22.getCurrentItem() != 1) {
                        AdsHelper.getInstance().showInterstitial(HomeActivity.this, new SelectProgressTabAction(HomeActivity.this));
                    }
                } else if (Intrinsics.areEqual(view2, ((ActivityHomeBinding) HomeActivity.this.getBinding()).viewLibrary)) {
                    ViewPager2 viewPager23 = ((ActivityHomeBinding) HomeActivity.this.getBinding()).viewPagerMain;
                    Intrinsics.checkNotNullExpressionValue(viewPager23, "mViewBinding.viewPagerMain");
                    if (viewPager23.getCurrentItem() != 2) {
                        AdsHelper.getInstance().showInterstitial(HomeActivity.this, new SelectLibraryTabAction(HomeActivity.this));
                    }
                }
                HomeActivity homeActivity = HomeActivity.this;
                // Web view buttons are shown only while the home tab shows the search page.
                boolean z = true;
                if (!Intrinsics.areEqual(view2, ((ActivityHomeBinding) homeActivity.getBinding()).viewHome) || !(HomeActivity.this.homeFragment.currentFragment instanceof SearchFragment)) {
                    z = false;
                }
                // Runs after every tap, so a tap on progress or library hides the buttons at once,
                // whatever the ad action later does.
                homeActivity.updateWebViewButtons(z);
                return Unit.INSTANCE;
            }
        }
        // Starts with the buttons hidden and the tabs at a third width. The buttons get their
        // quarter width here only, since updateWebViewButtons just toggles their visibility.
        updateWebViewButtons(false);
        BottomControllerWebView bottomControllerWebView = ((ActivityHomeBinding) getBinding()).viewGoBackWebView;
        Intrinsics.checkNotNullExpressionValue(bottomControllerWebView, "mViewBinding.viewGoBackWebView");
        setViewWidth(bottomControllerWebView, this.quarterScreenWidth);
        BottomControllerWebView bottomControllerWebView2 = ((ActivityHomeBinding) getBinding()).viewNextWebView;
        Intrinsics.checkNotNullExpressionValue(bottomControllerWebView2, "mViewBinding.viewNextWebView");
        setViewWidth(bottomControllerWebView2, this.quarterScreenWidth);
        ((ActivityHomeBinding) getBinding()).viewGoBackWebView.setOnClickListener(NavClickListener.goBackListener);
        ((ActivityHomeBinding) getBinding()).viewNextWebView.setOnClickListener(NavClickListener.goNextListener);
        // Each tab registers its icon and label as item views and its container as the view the
        // selection listener later receives; the order home, progress, library matches pager pages
        // 0, 1 and 2.
        TabSelector tabSelector2 = this.tabSelector;
        TabSelector.Builder builder = new TabSelector.Builder();
        AppCompatImageView appCompatImageView = ((ActivityHomeBinding) getBinding()).ivHome;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewBinding.ivHome");
        builder.addItemView(appCompatImageView);
        TextView textView = ((ActivityHomeBinding) getBinding()).tvHome;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvHome");
        builder.addItemView(textView);
        LinearLayoutCompat linearLayoutCompat = ((ActivityHomeBinding) getBinding()).viewHome;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mViewBinding.viewHome");
        builder.setContainer(linearLayoutCompat);
        tabSelector2.register(builder);
        TabSelector tabSelector3 = this.tabSelector;
        TabSelector.Builder builder2 = new TabSelector.Builder();
        AppCompatImageView appCompatImageView2 = ((ActivityHomeBinding) getBinding()).ivProgress;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "mViewBinding.ivProgress");
        builder2.addItemView(appCompatImageView2);
        TextView textView2 = ((ActivityHomeBinding) getBinding()).tvProgress;
        Intrinsics.checkNotNullExpressionValue(textView2, "mViewBinding.tvProgress");
        builder2.addItemView(textView2);
        RelativeLayout relativeLayout = ((ActivityHomeBinding) getBinding()).viewProgress;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "mViewBinding.viewProgress");
        builder2.setContainer(relativeLayout);
        tabSelector3.register(builder2);
        TabSelector tabSelector4 = this.tabSelector;
        TabSelector.Builder builder3 = new TabSelector.Builder();
        AppCompatImageView appCompatImageView3 = ((ActivityHomeBinding) getBinding()).ivLibrary;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "mViewBinding.ivLibrary");
        builder3.addItemView(appCompatImageView3);
        TextView textView3 = ((ActivityHomeBinding) getBinding()).tvLibrary;
        Intrinsics.checkNotNullExpressionValue(textView3, "mViewBinding.tvLibrary");
        builder3.addItemView(textView3);
        LinearLayoutCompat linearLayoutCompat2 = ((ActivityHomeBinding) getBinding()).viewLibrary;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "mViewBinding.viewLibrary");
        builder3.setContainer(linearLayoutCompat2);
        tabSelector4.register(builder3);
        TabSelector tabSelector5 = this.tabSelector;
        LinearLayoutCompat linearLayoutCompat3 = ((ActivityHomeBinding) getBinding()).viewHome;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "mViewBinding.viewHome");
        // Home is selected before the listener is set, so this initial selection cannot reach
        // SelectionCallback.
        TabSelector.select$default(tabSelector5, linearLayoutCompat3, false, 2);
        this.tabSelector.setSelectionListener(new SelectionCallback());
    }

    /**
     * Starts loading an interstitial through the InterstitialAdManager singleton, creating it on
     * first use. It then registers for EventBus events, computes the tab widths and sets up the
     * pager.
     */
    @Override
    public void init() {
        AdsHelper.getInstance();
        Intrinsics.checkNotNullParameter(this, "context");
        Objects.requireNonNull(InterstitialAdManager.Companion);
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager();
        }
        InterstitialAdManager adManager = InterstitialAdManager.instance;
        if (adManager != null) {
            adManager.loadAd(this);
        }
        StackTraceElement element = StringHelper.currentStackTrace()[1];
        // Undone by the unregister call in onDestroy; without that pairing, the default EventBus
        // would keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        // Integer division rounds down: a 1081 pixel screen gives 360 here and 270 below.
        this.thirdScreenWidth = VideoUtilsKt.getWidthScreen(this) / 3;
        this.quarterScreenWidth = VideoUtilsKt.getWidthScreen(this) / 4;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
        // The list order sets the page indices used everywhere else: 0 home, 1 progress, 2
        // library.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(this.homeFragment);
        fragments.add(this.progressFragment);
        fragments.add(this.libraryFragment);
        this.tabMainAdapter = new FavoritePagerAdapter(fragments, supportFragmentManager, lifecycle);
        ViewPager2 viewPager2 = ((ActivityHomeBinding) getBinding()).viewPagerMain;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "mViewBinding.viewPagerMain");
        FavoritePagerAdapter favoritePagerAdapter = this.tabMainAdapter;
        if (favoritePagerAdapter != null) {
            viewPager2.setAdapter(favoritePagerAdapter);
            ViewPager2 viewPager22 = ((ActivityHomeBinding) getBinding()).viewPagerMain;
            Intrinsics.checkNotNullExpressionValue(viewPager22, "mViewBinding.viewPagerMain");
            // Swiping is disabled, so pages change only through setCurrentItem calls from tabs,
            // back handling and state restore.
            viewPager22.setUserInputEnabled(false);
            ViewPager2 viewPager23 = ((ActivityHomeBinding) getBinding()).viewPagerMain;
            Intrinsics.checkNotNullExpressionValue(viewPager23, "mViewBinding.viewPagerMain");
            // A limit of 3 with only three pages keeps every page created while another one is
            // shown.
            viewPager23.setOffscreenPageLimit(3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTabMainAdapter");
        throw null;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.activity_home, null, false);
        int id = R.id.bottomBar;
        HorizontalScrollView bottomBar = (HorizontalScrollView) view.findViewById(R.id.bottomBar);
        if (bottomBar != null) {
            id = R.id.ivHome;
            AppCompatImageView ivHome = (AppCompatImageView) view.findViewById(R.id.ivHome);
            if (ivHome != null) {
                id = R.id.ivLibrary;
                AppCompatImageView ivLibrary = (AppCompatImageView) view.findViewById(R.id.ivLibrary);
                if (ivLibrary != null) {
                    id = R.id.ivProgress;
                    AppCompatImageView ivProgress = (AppCompatImageView) view.findViewById(R.id.ivProgress);
                    if (ivProgress != null) {
                        // The inflated root itself is the RelativeLayout; it is passed both as the
                        // binding root and as mainRelative, which is where the rate dialog is
                        // added.
                        RelativeLayout mainRelative = (RelativeLayout) view;
                        id = R.id.statusBar;
                        BaseStatusBar statusBar = (BaseStatusBar) view.findViewById(R.id.statusBar);
                        if (statusBar != null) {
                            id = R.id.tvBadgeDownload;
                            TextView tvBadgeDownload = (TextView) view.findViewById(R.id.tvBadgeDownload);
                            if (tvBadgeDownload != null) {
                                id = R.id.tvHome;
                                TextView tvHome = (TextView) view.findViewById(R.id.tvHome);
                                if (tvHome != null) {
                                    id = R.id.tvLibrary;
                                    TextView tvLibrary = (TextView) view.findViewById(R.id.tvLibrary);
                                    if (tvLibrary != null) {
                                        id = R.id.tvProgress;
                                        TextView tvProgress = (TextView) view.findViewById(R.id.tvProgress);
                                        if (tvProgress != null) {
                                            id = R.id.viewGoBackWebView;
                                            BottomControllerWebView viewGoBackWebView = (BottomControllerWebView) view.findViewById(R.id.viewGoBackWebView);
                                            if (viewGoBackWebView != null) {
                                                id = R.id.viewHome;
                                                LinearLayoutCompat viewHome = (LinearLayoutCompat) view.findViewById(R.id.viewHome);
                                                if (viewHome != null) {
                                                    id = R.id.viewLibrary;
                                                    LinearLayoutCompat viewLibrary = (LinearLayoutCompat) view.findViewById(R.id.viewLibrary);
                                                    if (viewLibrary != null) {
                                                        id = R.id.viewNextWebView;
                                                        BottomControllerWebView viewNextWebView = (BottomControllerWebView) view.findViewById(R.id.viewNextWebView);
                                                        if (viewNextWebView != null) {
                                                            id = R.id.viewPagerMain;
                                                            ViewPager2 viewPagerMain = (ViewPager2) view.findViewById(R.id.viewPagerMain);
                                                            if (viewPagerMain != null) {
                                                                id = R.id.viewProgress;
                                                                RelativeLayout viewProgress = (RelativeLayout) view.findViewById(R.id.viewProgress);
                                                                if (viewProgress != null) {
                                                                    ActivityHomeBinding inflate = new ActivityHomeBinding(mainRelative, bottomBar, ivHome,
                                                                            ivLibrary, ivProgress, mainRelative, statusBar, tvBadgeDownload, tvHome,
                                                                            tvLibrary, tvProgress, viewGoBackWebView, viewHome, viewLibrary,
                                                                            viewNextWebView, viewPagerMain, viewProgress);
                                                                    Intrinsics.checkNotNullExpressionValue(inflate, "ActivityHomeBinding.inflate(inflater)");
                                                                    return inflate;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBackPressed() {
        FavoritePagerAdapter favoritePagerAdapter = this.tabMainAdapter;
        if (favoritePagerAdapter != null) {
            ViewPager2 viewPager2 = ((ActivityHomeBinding) getBinding()).viewPagerMain;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "mViewBinding.viewPagerMain");
            // getOrNull gives null for an index outside the list, and null fails the instanceof
            // test below.
            Fragment fragment = CollectionsKt.getOrNull(favoritePagerAdapter.fragments, viewPager2.getCurrentItem());
            if (fragment instanceof ChooserContract) {
                ChooserContract fragment2 = (ChooserContract) fragment;
                if (!fragment2.onBackPressed()) {
                    return;
                }
                if (fragment2 instanceof HomeWrapperFragment) {
                    Objects.requireNonNull(RateState.Companion);
                    RateState rateConfig = RateState.instance;
                    Objects.requireNonNull(rateConfig);
                    SharedPrefsHolder.SharedPrefs sharedPrefs = SharedPrefsHolder.Companion;
                    // The rate prompt shows unless it was hidden or its next time has not come yet.
                    boolean showRate;
                    if (!sharedPrefs.getPrefs().read(rateConfig.doneKey, boolean.class, Boolean.FALSE).booleanValue()) {
                        // remindAtKey holds a time in milliseconds, defaulting to -1 when unset.
                        // With a stored value 5000 ms in the future, the difference is -5000, so
                        // the exit dialog path runs instead; a negative stored value shows the
                        // prompt whenever doneKey is false.
                        long longValue = sharedPrefs.getPrefs().read(rateConfig.remindAtKey, long.class, -1L).longValue();
                        showRate = longValue < 0L || System.currentTimeMillis() - longValue >= 0L;
                    } else {
                        showRate = false;
                    }
                    if (showRate) {
                        ViewGroup viewGroup = ((ActivityHomeBinding) getBinding()).mainRelative;
                        Intrinsics.checkNotNullExpressionValue(viewGroup, "mViewBinding.mainRelative");
                        // The dialog is added and animated only when it is not already a child,
                        // since adding a view that already has a parent throws
                        // IllegalStateException. A repeated back press while it shows just sets
                        // its listeners again.
                        if (viewGroup.indexOfChild(getRateDialog()) == -1) {
                            ((ActivityHomeBinding) getBinding()).mainRelative.addView(getRateDialog());
                            RateDialog rateDialog = getRateDialog();
                            Group group = (Group) rateDialog.findCachedViewById(R.id.layoutRateDialogMainContentGroup);
                            Intrinsics.checkNotNullExpressionValue(group, "layoutRateDialogMainContentGroup");
                            VideoUtilsKt.scaleAnimation(group);
                            View findViewById = rateDialog.findCachedViewById(R.id.bgBlackViewInRate);
                            Intrinsics.checkNotNullExpressionValue(findViewById, "bgBlackViewInRate");
                            VideoUtilsKt.fadeInAnimation(findViewById);
                        }
                        // Returning after setting the listeners leaves the activity running with
                        // the prompt over its content.
                        getRateDialog().setOnClickNoThank(new FinishHomeAction(this));
                        getRateDialog().setOnClickRateUs(new OpenMarketAction(this));
                        getRateDialog().setOnClickLater(new FinishActivityAction(this));
                        return;
                    }
                    // Three cases: with no dialog yet, one is created and shown. An existing
                    // dialog that is not visible is dismissed and replaced by a new one. A visible
                    // dialog means a further back press, which finishes the activity.
                    BottomSheetDialogFragment bottomSheetDialogFragment = this.exitDialog;
                    if (bottomSheetDialogFragment == null) {
                        // The ExitDialog callback only finishes the activity.
                        final class ExitCallback extends Lambda implements Function0 {
                            public ExitCallback() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                HomeActivity.this.finish();
                                return Unit.INSTANCE;
                            }
                        }
                        this.exitDialog = new ExitDialog(new ExitCallback());
                        this.exitDialog.show(getSupportFragmentManager(), "DialogExit");
                    } else if (bottomSheetDialogFragment == null || !bottomSheetDialogFragment.isVisible()) {
                        BottomSheetDialogFragment bottomSheetDialogFragment2 = this.exitDialog;
                        if (bottomSheetDialogFragment2 != null) {
                            bottomSheetDialogFragment2.dismissAllowingStateLoss();
                        }
                        final class ReopenExitCallback extends Lambda implements Function0 {
                            public ReopenExitCallback() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                HomeActivity.this.finish();
                                return Unit.INSTANCE;
                            }
                        }
                        this.exitDialog = new ExitDialog(new ReopenExitCallback());
                        this.exitDialog.show(getSupportFragmentManager(), "DialogExit");
                    } else {
                        finish();
                    }
                } else {
                    // From progress or library, back selects the home tab and jumps to page 0
                    // without animation instead of leaving.
                    TabSelector tabSelector2 = this.tabSelector;
                    LinearLayoutCompat linearLayoutCompat = ((ActivityHomeBinding) getBinding()).viewHome;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mViewBinding.viewHome");
                    TabSelector.select$default(tabSelector2, linearLayoutCompat, false, 2);
                    ((ActivityHomeBinding) getBinding()).viewPagerMain.setCurrentItem(0, false);
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTabMainAdapter");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters after super.onDestroy, matching the register call in init.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventWebViewShow(ConnectionFlagHolder connectionFlagHolder) {
        Intrinsics.checkNotNullParameter(connectionFlagHolder, "event");
        if (getBinding() != null) {
            updateWebViewButtons(connectionFlagHolder.visible);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        super.onRestoreInstanceState(bundle);
        int i = bundle.getInt("page_number", 0);
        TabSelector tabSelector2 = this.tabSelector;
        ViewGroup viewGroup;
        String expression;
        if (i == 0) {
            viewGroup = ((ActivityHomeBinding) getBinding()).viewHome;
            expression = "mViewBinding.viewHome";
        } else if (i == 1) {
            viewGroup = ((ActivityHomeBinding) getBinding()).viewProgress;
            expression = "mViewBinding.viewProgress";
        } else {
            viewGroup = ((ActivityHomeBinding) getBinding()).viewLibrary;
            expression = "mViewBinding.viewLibrary";
        }
        Intrinsics.checkNotNullExpressionValue(viewGroup, expression);
        TabSelector.select$default(tabSelector2, viewGroup, false, 2);
        ((ActivityHomeBinding) getBinding()).viewPagerMain.setCurrentItem(i, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        ViewPager2 viewPager2 = ((ActivityHomeBinding) getBinding()).viewPagerMain;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "mViewBinding.viewPagerMain");
        bundle.putInt("page_number", viewPager2.getCurrentItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpdateBadge(CountHolder countHolder) {
        Intrinsics.checkNotNullParameter(countHolder, "event");
        ViewBinding binding = getBinding();
        if (binding != null) {
            TextView textView = ((ActivityHomeBinding) getBinding()).tvBadgeDownload;
            Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvBadgeDownload");
            VideoUtilsKt.setVisible(textView, countHolder.count > 0);
            TextView textView2 = ((ActivityHomeBinding) getBinding()).tvBadgeDownload;
            Intrinsics.checkNotNullExpressionValue(textView2, "mViewBinding.tvBadgeDownload");
            textView2.setText(String.valueOf(countHolder.count));
        }
    }

    /**
     * Edits the view's existing layout params and sets them back, which requests a new layout so
     * the width takes effect; the view must already have layout params.
     */
    public final void setViewWidth(View view, int i) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = i;
        view.setLayoutParams(layoutParams);
    }
}
