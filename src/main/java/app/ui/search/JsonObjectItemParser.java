/*
 * Per-element callback for a JSON array walk. Each object element becomes a suggestion from its
 * "phrase" field, appended to the list given at construction. SearchSuggestionFetcher uses it on
 * the DuckDuckGo reply.
 */
package app.ui.search;

import app.search.suggestion.SuggestionItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonObjectItemParser extends Lambda<Unit> implements Function2<Integer, Object, Unit> {
    public final ArrayList list;

    public JsonObjectItemParser(ArrayList arrayList) {
        super(2);
        list = arrayList;
    }

    @Override
    public Unit invoke(Integer index, Object obj) {
        String str;
        String result;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(obj, "item");
        // Non-object elements are skipped, and the index argument plays no part.
        JSONObject entry = (JSONObject) (!(obj instanceof JSONObject) ? null : obj);
        if (entry != null) {
            str = entry.optString("phrase");
        } else {
            str = null;
        }
        if (!(str == null || (result = str) == null)) {
            list.add(new SuggestionItem(result));
        }
        return Unit.INSTANCE;
    }
}
