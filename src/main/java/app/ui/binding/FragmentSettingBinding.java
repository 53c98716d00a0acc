package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;

/**
 * Layout bindings for fragment_setting.xml
 */
public final class FragmentSettingBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final AppCompatImageView ivBack;
    @NonNull public final TextView tvOpenHistory;
    @NonNull public final TextView tvClearCache;
    @NonNull public final TextView tvClearHistory;
    @NonNull public final TextView tvClearCookies;
    @NonNull public final RelativeLayout lnAdsChecker;
    @NonNull public final AppCompatImageView ivAdsChecker;
    @NonNull public final LinearLayout lnSearchEngine;
    @NonNull public final TextView tvSearchEngine;
    @NonNull public final LinearLayout lnSearchSuggestion;
    @NonNull public final TextView tvSearchSuggestion;
    @NonNull public final TextView tvLocationDownload;
    @NonNull public final TextView tvReviewApp;
    @NonNull public final TextView tvHelpDownloadVideos;
    @NonNull public final TextView tvHelpDownloadTwitterVideos;
    @NonNull public final TextView tvMoreApp;
    @NonNull public final TextView tvPolicy;
    @NonNull public final FrameLayout frameAds;

    private FragmentSettingBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
        ivBack = rootLayout.findViewById(R.id.ivBack);
        tvOpenHistory = rootLayout.findViewById(R.id.tvOpenHistory);
        tvClearCache = rootLayout.findViewById(R.id.tvClearCache);
        tvClearHistory = rootLayout.findViewById(R.id.tvClearHistory);
        tvClearCookies = rootLayout.findViewById(R.id.tvClearCookies);
        lnAdsChecker = rootLayout.findViewById(R.id.lnAdsChecker);
        ivAdsChecker = rootLayout.findViewById(R.id.ivAdsChecker);
        lnSearchEngine = rootLayout.findViewById(R.id.lnSearchEngine);
        tvSearchEngine = rootLayout.findViewById(R.id.tvSearchEngine);
        lnSearchSuggestion = rootLayout.findViewById(R.id.lnSearchSuggestion);
        tvSearchSuggestion = rootLayout.findViewById(R.id.tvSearchSuggestion);
        tvLocationDownload = rootLayout.findViewById(R.id.tvLocationDownload);
        tvReviewApp = rootLayout.findViewById(R.id.tvReviewApp);
        tvHelpDownloadVideos = rootLayout.findViewById(R.id.tvHelpDownloadVideos);
        tvHelpDownloadTwitterVideos = rootLayout.findViewById(R.id.tvHelpDownloadTwitterVideos);
        tvMoreApp = rootLayout.findViewById(R.id.tvMoreApp);
        tvPolicy = rootLayout.findViewById(R.id.tvPolicy);
        frameAds = rootLayout.findViewById(R.id.frameAds);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSettingBinding((LinearLayout) root);
    }
}
