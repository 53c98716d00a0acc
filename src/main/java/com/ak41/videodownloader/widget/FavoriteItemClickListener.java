/*
 * Click handler bound to one favorite item and its parent view. On each tap it fetches the
 * parent's current onItemClick callback and passes it the item's type, doing nothing when no
 * callback is set.
 */
package com.ak41.videodownloader.widget;

import app.home.favorite.FavoriteItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteItemClickListener extends Lambda implements Function1 {
    public final FavoriteItem item;
    public final CustomFavoriteView parent;

    public FavoriteItemClickListener(FavoriteItem item, CustomFavoriteView parent) {
        super(1);
        this.item = item;
        this.parent = parent;
    }

    @Override
    public Object invoke(Object it) {
        Function1<FavoriteItem.FavoriteType, Unit> onItemClick = parent.getOnItemClick();
        if (onItemClick != null) {
            onItemClick.invoke(item.type);
        }
        return Unit.INSTANCE;
    }
}
