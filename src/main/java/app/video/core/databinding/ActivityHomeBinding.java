package app.video.core.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ak41.videodownloader.widget.BaseStatusBar;
import com.ak41.videodownloader.widget.BottomControllerWebView;

/**
 * Layout bindings for activity_home.xml
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final HorizontalScrollView bottomBar;
    @NonNull
    public final AppCompatImageView ivHome;
    @NonNull
    public final AppCompatImageView ivLibrary;
    @NonNull
    public final AppCompatImageView ivProgress;
    @NonNull
    public final RelativeLayout mainRelative;
    @NonNull
    public final BaseStatusBar statusBar;
    @NonNull
    public final TextView tvBadgeDownload;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvLibrary;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final BottomControllerWebView viewGoBackWebView;
    @NonNull
    public final LinearLayoutCompat viewHome;
    @NonNull
    public final LinearLayoutCompat viewLibrary;
    @NonNull
    public final BottomControllerWebView viewNextWebView;
    @NonNull
    public final ViewPager2 viewPagerMain;
    @NonNull
    public final RelativeLayout viewProgress;

    public ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull HorizontalScrollView bottomBar,
            @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivLibrary,
            @NonNull AppCompatImageView ivProgress, @NonNull RelativeLayout mainRelative,
            @NonNull BaseStatusBar statusBar, @NonNull TextView tvBadgeDownload, @NonNull TextView tvHome,
            @NonNull TextView tvLibrary, @NonNull TextView tvProgress,
            @NonNull BottomControllerWebView viewGoBackWebView, @NonNull LinearLayoutCompat viewHome,
            @NonNull LinearLayoutCompat viewLibrary, @NonNull BottomControllerWebView viewNextWebView,
            @NonNull ViewPager2 viewPagerMain, @NonNull RelativeLayout viewProgress) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.ivHome = ivHome;
        this.ivLibrary = ivLibrary;
        this.ivProgress = ivProgress;
        this.mainRelative = mainRelative;
        this.statusBar = statusBar;
        this.tvBadgeDownload = tvBadgeDownload;
        this.tvHome = tvHome;
        this.tvLibrary = tvLibrary;
        this.tvProgress = tvProgress;
        this.viewGoBackWebView = viewGoBackWebView;
        this.viewHome = viewHome;
        this.viewLibrary = viewLibrary;
        this.viewNextWebView = viewNextWebView;
        this.viewPagerMain = viewPagerMain;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
