/*
 * Coroutine body that fetches search suggestions for one query from the source chosen in AppPrefs
 * and posts the parsed list to the view model's resultList, wrapped in ResourceData. create and
 * invoke both build a fresh copy carrying the same view model and query. invokeSuspend then does
 * all the work in one pass without suspending. Network and parsing failures end as an empty list,
 * so observers get no error.
 */
package app.ui.search;

import app.resource.ResourceData;
import app.settings.AppPrefs;
import app.search.suggestion.SuggestionItem;
import app.media.util.VideoUtilsKt;

import com.ak41.videodownloader.ui.search.SearchViewModel;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jsoup.Jsoup;
import org.jsoup.helper.HttpConnection;

import org.json.JSONArray;
import org.json.JSONObject;

@DebugMetadata(c = "com.ak41.videodownloader.ui.search.SearchViewModel$loadSuggestion$1", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchSuggestionFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final String query;

    public SearchSuggestionFetcher(SearchViewModel searchViewModel, String str, Continuation continuation) {
        super(2, continuation);
        viewModel = searchViewModel;
        query = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // A new instance per start keeps each run's continuation separate while sharing the
        // captured view model and query.
        return (Continuation<Unit>) (Continuation) new SearchSuggestionFetcher(viewModel, query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SearchSuggestionFetcher completion = new SearchSuggestionFetcher(viewModel, query, continuation);
        Unit unit = Unit.INSTANCE;
        // The body is run directly, and Unit is returned rather than a suspension marker, since
        // the body never suspends.
        completion.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any request is made.
        ResultKt.throwOnFailure(obj);
        Objects.requireNonNull(AppPrefs.INSTANCE);
        // Suggestion source from settings: 0 Google, 1 DuckDuckGo, 2 Naver, 3 none
        int ordinal = AppPrefs.INSTANCE.getSearchSuggestion().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // An ordinal above 3 posts nothing at all.
                    if (ordinal == 3) {
                        // With suggestions turned off, an empty list is still posted rather than
                        // nothing.
                        viewModel.resultList.postValue(ResourceData.companion.of(new ArrayList<>()));
                    }
                } else {
                    try {
                        // The query is URL-encoded as UTF-8 so spaces and symbols survive in the
                        // query string, and r_format asks for a JSON reply.
                        HttpConnection response = (HttpConnection) Jsoup.connect("https://ac.search.naver.com/nx/ac?q=" + URLEncoder.encode(query, "UTF-8") + "&q_enc=UTF-8&st=100&frm=nv&r_format=json&r_enc=UTF-8&r_unicode=0&t_koreng=1&ans=2&run=2&rev=4&con=1");
                        // Jsoup rejects non-HTML content types by default, so this is needed to
                        // read a JSON body, here and in the other two branches.
                        response.ignoreContentType(true);
                        String text = ((HttpConnection.Response) response.execute()).body().toString();
                        // The reply nests the suggestions as the first array inside "items", and
                        // each entry is an array whose first value is the phrase. If either level
                        // is missing, itemGroup is null and an empty list is posted.
                        JSONArray items = new JSONObject(text).optJSONArray("items");
                        JSONArray itemGroup = items != null ? items.optJSONArray(0) : null;
                        ArrayList<SuggestionItem> list = new ArrayList<>();
                        if (itemGroup != null) {
                            VideoUtilsKt.forEachIndex(itemGroup, new JsonArrayItemParser(list));
                        }
                        viewModel.resultList.postValue(ResourceData.companion.of(list));
                        StackTraceElement element = new Throwable().getStackTrace()[1];
                    } catch (Exception e) {
                        // Network, encoding and JSON errors all land here and end as an empty
                        // list.
                        viewModel.resultList.postValue(ResourceData.companion.of(new ArrayList<>()));
                        e.getMessage();
                        StackTraceElement element = new Throwable().getStackTrace()[1];
                    }
                }
            } else {
                try {
                    HttpConnection response2 = (HttpConnection) Jsoup.connect("https://duckduckgo.com/ac/?q=" + URLEncoder.encode(query, "UTF-8"));
                    response2.ignoreContentType(true);
                    String text2 = ((HttpConnection.Response) response2.execute()).body().toString();
                    // The reply is a top-level array of objects, each read for its "phrase" field
                    // by JsonObjectItemParser.
                    JSONArray phrases = new JSONArray(text2);
                    ArrayList<SuggestionItem> list2 = new ArrayList<>();
                    VideoUtilsKt.forEachIndex(phrases, new JsonObjectItemParser(list2));
                    viewModel.resultList.postValue(ResourceData.companion.of(list2));
                    StackTraceElement element = new Throwable().getStackTrace()[1];
                } catch (Exception e2) {
                    viewModel.resultList.postValue(ResourceData.companion.of(new ArrayList<>()));
                    e2.getMessage();
                    StackTraceElement element = new Throwable().getStackTrace()[1];
                }
            }
        } else {
            try {
                HttpConnection response3 = (HttpConnection) Jsoup.connect("https://google.com/complete/search?client=chrome&q=" + URLEncoder.encode(query, "UTF-8"));
                response3.ignoreContentType(true);
                String text3 = ((HttpConnection.Response) response3.execute()).body().toString();
                // The reply's second element holds the suggestion strings, so ["cat", ["cats",
                // "cat videos"]] yields two items. If that element is not an array, suggestions is
                // null, length() throws, and the catch posts an empty list.
                JSONArray suggestions = new JSONArray(text3).optJSONArray(1);
                ArrayList list3 = new ArrayList();
                int length = suggestions.length();
                for (int i = 0; i < length; i++) {
                    String suggestion = suggestions.optString(i);
                    if (suggestion != null) {
                        list3.add(new SuggestionItem(suggestion));
                    }
                }
                viewModel.resultList.postValue(ResourceData.companion.of(list3));
                StackTraceElement element = new Throwable().getStackTrace()[1];
            } catch (Exception e3) {
                viewModel.resultList.postValue(ResourceData.companion.of(new ArrayList<>()));
                e3.getMessage();
                StackTraceElement element = new Throwable().getStackTrace()[1];
            }
        }
        return Unit.INSTANCE;
    }
}
