package app.video.core.common;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Bottom-bar tabs: a click marks its tab (the container and its item views) as selected and tells the listener.
public final class TabSelector {
    public final ArrayList<Builder> tabs = new ArrayList<>();
    public Function1<View, Unit> selectionListener;

    public static final class Builder {
        public final ArrayList<View> itemViews = new ArrayList<>();
        public View container;

        public final void addItemView(View view) {
            itemViews.add(view);
        }

        public final void setContainer(View view) {
            container = view;
        }
    }

    public final void register(Builder builder) {
        tabs.add(builder);
        builder.container.setOnClickListener(view -> select(view, true));
    }

    public final void setSelectionListener(Function1<View, Unit> listener) {
        selectionListener = listener;
    }

    public final void select(View container, boolean notify) {
        for (Builder tab : tabs) {
            boolean selected = tab.container == container;
            tab.container.setSelected(selected);
            for (View itemView : tab.itemViews) {
                itemView.setSelected(selected);
            }
        }
        if (notify && selectionListener != null) {
            selectionListener.invoke(container);
        }
    }

    public static void select$default(TabSelector selector, View container, boolean notify, int mask) {
        if ((mask & 2) != 0) {
            notify = true;
        }
        selector.select(container, notify);
    }
}
