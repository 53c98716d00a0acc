package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Layout bindings for fragment_web_history.xml
 */
public final class FragmentWebHistoryBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootLayout;
    @NonNull public final ConstraintLayout containerSearch;
    @NonNull public final AppCompatImageView ivBack;
    @NonNull public final AppCompatImageView ivDelete;
    @NonNull public final AppCompatImageView ivMore;
    @NonNull public final RecyclerView rcvHistory;
    @NonNull public final TextView tvEmpty;
    @NonNull public final TextView tvTitle;

    public FragmentWebHistoryBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull ConstraintLayout containerSearch,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivMore,
            @NonNull RecyclerView rcvHistory, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.containerSearch = containerSearch;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivMore = ivMore;
        this.rcvHistory = rcvHistory;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
