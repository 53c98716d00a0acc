package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ak41.videodownloader.R;
import com.ak41.videodownloader.widget.ExtendedEditText;

/**
 * Layout bindings for fragment_search.xml
 */
public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ExtendedEditText edtAddressSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClearText;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ProgressBar progressWebView;
    @NonNull
    public final FrameLayout frameWebView;
    @NonNull
    public final CardView cardSuggestion;
    @NonNull
    public final RecyclerView rcvSuggestion;
    @NonNull
    public final FrameLayout frameVideo;

    private FragmentSearchBinding(@NonNull View root) {
        this.rootLayout = (FrameLayout) root;
        this.edtAddressSearch = root.findViewById(R.id.edtAddressSearch);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.ivClearText = root.findViewById(R.id.ivClearText);
        this.ivRefresh = root.findViewById(R.id.ivRefresh);
        this.ivDownload = root.findViewById(R.id.ivDownload);
        this.ivSetting = root.findViewById(R.id.ivSetting);
        this.progressWebView = root.findViewById(R.id.progressWebView);
        this.frameWebView = root.findViewById(R.id.frameWebView);
        this.cardSuggestion = root.findViewById(R.id.cardSuggestion);
        this.rcvSuggestion = root.findViewById(R.id.rcvSuggestion);
        this.frameVideo = root.findViewById(R.id.frameVideo);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSearchBinding(root);
    }
}
