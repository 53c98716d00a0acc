/*
 * Fetches search suggestions for one query from the web provider chosen in AppPrefs. It parses
 * that provider's JSON into SuggestionItem objects and posts the list to viewModel.items. Each
 * network branch catches any exception and then posts an empty list, so observers still receive a
 * result when the request or parsing fails. Everything runs in one pass of invokeSuspend, with no
 * suspension point. Both invoke and create make a fresh loader that carries the same viewModel and
 * query.
 */
package app.home;

import app.media.util.VideoUtilsKt;
import app.resource.ResourceData;
import app.search.suggestion.SuggestionItem;
import app.settings.AppPrefs;
import com.ak41.videodownloader.ui.home.HomeViewModel;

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

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.helper.HttpConnection;

@DebugMetadata(c = "com.ak41.videodownloader.ui.home.HomeViewModel$loadSuggestion$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SuggestionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  // The raw user text. It is URL-encoded into each provider's request.
  public final String query;
  public final HomeViewModel viewModel;

  // Picks the suggestion provider from the configured search engine and posts the parsed results.
  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    Objects.requireNonNull(AppPrefs.INSTANCE);
    // Ordinal 0 queries Google, 1 DuckDuckGo and 2 Naver. Ordinal 3 posts an empty list without
    // any request, and ordinals above 3 post nothing.
    int ordinal = AppPrefs.INSTANCE.getSearchSuggestion().ordinal();
    int i = 0;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal == 3) {
            viewModel.items.postValue(ResourceData.of(new ArrayList<>()));
          }
        } else {
          try {
            // URLEncoder uses form encoding, so a query of "cat video" is sent as "cat+video".
            HttpConnection connection = (HttpConnection) Jsoup.connect("https://ac.search.naver.com/nx/ac?q=" + URLEncoder.encode(query, "UTF-8")
                + "&q_enc=UTF-8&st=100&frm=nv&r_format=json&r_enc=UTF-8&r_unicode=0&t_koreng=1&ans=2&run=2&rev=4&con=1");
            // Jsoup rejects responses that are not HTML or XML unless ignoreContentType is set.
            // These responses are JSON.
            connection.ignoreContentType(true);
            String body = connection.execute().body().toString();
            // Suggestions come from the first element of "items", which is itself an array of
            // arrays. Each inner array gives its first string to ArrayItemCollector. If "items" or
            // its first element is missing, an empty list is posted.
            JSONArray items = new JSONObject(body).optJSONArray("items");
            JSONArray firstGroup;
            if (items != null) {
              firstGroup = items.optJSONArray(0);
            } else {
              firstGroup = null;
            }
            ArrayList suggestions = new ArrayList<>();
            if (firstGroup != null) {
              VideoUtilsKt.forEachIndex(firstGroup, new ArrayItemCollector(suggestions));
            }
            viewModel.items.postValue(ResourceData.of(suggestions));
            StackTraceElement element = new Throwable().getStackTrace()[1];
          } catch (Exception e) {
            viewModel.items.postValue(ResourceData.of(new ArrayList<>()));
            e.getMessage();
            StackTraceElement element = new Throwable().getStackTrace()[1];
          }
        }
      } else {
        try {
          HttpConnection connection = (HttpConnection) Jsoup.connect("https://duckduckgo.com/ac/?q=" + URLEncoder.encode(query, "UTF-8"));
          connection.ignoreContentType(true);
          String body = connection.execute().body().toString();
          // The whole body is a JSON array of objects, and each object's "phrase" becomes a
          // suggestion.
          JSONArray phrases = new JSONArray(body);
          ArrayList suggestions = new ArrayList<>();
          VideoUtilsKt.forEachIndex(phrases, new PhraseItemCollector(suggestions));
          viewModel.items.postValue(ResourceData.of(suggestions));
          StackTraceElement element = new Throwable().getStackTrace()[1];
        } catch (Exception e) {
          viewModel.items.postValue(ResourceData.of(new ArrayList<>()));
          e.getMessage();
          StackTraceElement element = new Throwable().getStackTrace()[1];
        }
      }
    } else {
      try {
        HttpConnection connection = (HttpConnection) Jsoup.connect("https://google.com/complete/search?client=chrome&q=" + URLEncoder.encode(query, "UTF-8"));
        connection.ignoreContentType(true);
        String body = connection.execute().body().toString();
        // Element 1 of the top-level array holds the suggestion strings. If it is missing, terms
        // is null and terms.length() throws, which the catch turns into an empty list.
        JSONArray terms = new JSONArray(body).optJSONArray(1);
        ArrayList suggestions = new ArrayList<>();
        int length = terms.length();
        for (; i < length; i++) {
          // Each string in the array is added in order. For ["q", ["a", "b"]], the result is the
          // items a and b.
          String term = terms.optString(i);
          if (term != null) {
            suggestions.add(new SuggestionItem(term));
          }
        }
        viewModel.items.postValue(ResourceData.of(suggestions));
        StackTraceElement element = new Throwable().getStackTrace()[1];
      } catch (Exception e) {
        viewModel.items.postValue(ResourceData.of(new ArrayList<>()));
        e.getMessage();
        StackTraceElement element = new Throwable().getStackTrace()[1];
      }
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    // Builds a new loader bound to the given completion. This instance is left untouched.
    return (Continuation<Unit>) (Continuation) new SuggestionLoader(viewModel, query, completion);
  }

  @Override
  public final Object invoke(Object value, Object completionObject) {
    Continuation completion = (Continuation) completionObject;
    Intrinsics.checkNotNullParameter(completion, "completion");
    SuggestionLoader loader = new SuggestionLoader(viewModel, query, completion);
    Unit unit = Unit.INSTANCE;
    // Runs the work synchronously on the calling thread and returns Unit once the result has been
    // posted.
    loader.invokeSuspend(unit);
    return unit;
  }

  public SuggestionLoader(HomeViewModel viewModel, String query, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.query = query;
  }
}
