/*
 * Shows up to eight icon slots filled from the suggested favorites list and reports which favorite
 * type was tapped through an optional callback. The constructor pairs the i-th suggested item with
 * the i-th image view, sets its icon and installs a FavoriteItemClickListener. That listener reads
 * onItemClick at tap time, so the callback can be set after construction.
 */
package com.ak41.videodownloader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ak41.videodownloader.databinding.ViewFavoritesBinding;
import app.home.favorite.FavoriteItem;
import app.home.favorite.FavoriteLists;
import app.media.util.VideoUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CustomFavoriteView extends LinearLayoutCompat {

    public CustomFavoriteView(Context context) {
        this(context, null, 0);
    }

    public CustomFavoriteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFavoriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = ViewFavoritesBinding.inflate(inflater, this, true);
        favoriteViews = new ArrayList<>();

        // The order of these adds decides which suggested item lands in which image view: item 0
        // goes to iv1, item 7 to iv8.
        favoriteViews.add(binding.iv1);
        favoriteViews.add(binding.iv2);
        favoriteViews.add(binding.iv3);
        favoriteViews.add(binding.iv4);
        favoriteViews.add(binding.iv5);
        favoriteViews.add(binding.iv6);
        favoriteViews.add(binding.iv7);
        favoriteViews.add(binding.iv8);

        int i = 0;
        for (FavoriteItem it : FavoriteLists.suggestedItems) {
            // getOrNull returns null past index 7, so a ninth or later suggested item gets neither
            // icon nor click handler. With fewer than eight items, the remaining slots are left
            // untouched.
            AppCompatImageView icon = CollectionsKt.getOrNull(favoriteViews, i);
            if (icon != null) {
                icon.setImageResource(it.thumbnail);
            }
            AppCompatImageView clickTarget = CollectionsKt.getOrNull(favoriteViews, i);
            if (clickTarget != null) {
                VideoUtilsKt.setOnClickNoDoubleClick(clickTarget, new FavoriteItemClickListener(it, this));
            }
            i++;
        }
    }

    public Function1<? super FavoriteItem.FavoriteType, Unit> onItemClick;

    public final Function1<FavoriteItem.FavoriteType, Unit> getOnItemClick() {
        // The unchecked cast only drops the wildcard for callers, and the result is null when no
        // callback has been set.
        return (Function1<FavoriteItem.FavoriteType, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super FavoriteItem.FavoriteType, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final ArrayList<AppCompatImageView> favoriteViews;

    public final ViewFavoritesBinding binding;
}
