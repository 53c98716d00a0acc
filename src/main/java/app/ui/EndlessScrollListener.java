package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Asks for the next page when a scroll down brings the last visible row within
// visibleThreshold rows of the end of the list.
public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private final Function0<Unit> loadMore;
    private final int visibleThreshold;

    public EndlessScrollListener(LinearLayoutManager layoutManager, Function0<Unit> loadMore, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.loadMore = loadMore;
        this.visibleThreshold = visibleThreshold;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        if (layoutManager.findLastVisibleItemPosition() + visibleThreshold >= layoutManager.getItemCount()) {
            loadMore.invoke();
        }
    }
}
