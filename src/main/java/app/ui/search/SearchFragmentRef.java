package app.ui.search;

public final class SearchFragmentRef {
    public final SearchFragment this$0;

    public SearchFragmentRef(SearchFragment fragment) {
        this.this$0 = fragment;
    }
}
