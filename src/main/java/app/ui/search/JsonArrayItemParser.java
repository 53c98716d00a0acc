/*
 * Per-element callback for a JSON array walk. Each element that is itself an array becomes a
 * suggestion taken from its first value, and the results are appended to the list given at
 * construction. SearchSuggestionFetcher uses it on the Naver reply.
 */
package app.ui.search;

import app.search.suggestion.SuggestionItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class JsonArrayItemParser extends Lambda<Unit> implements Function2<Integer, Object, Unit> {
    public final ArrayList list;

    public JsonArrayItemParser(ArrayList arrayList) {
        super(2);
        list = arrayList;
    }

    @Override
    public Unit invoke(Integer index, Object obj) {
        String str;
        String result;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(obj, "item");
        // Elements that are not arrays add nothing, and the index argument plays no part.
        JSONArray entry = (JSONArray) (!(obj instanceof JSONArray) ? null : obj);
        if (entry != null) {
            str = entry.optString(0);
        } else {
            str = null;
        }
        if (!(str == null || (result = str) == null)) {
            list.add(new SuggestionItem(result));
        }
        return Unit.INSTANCE;
    }
}
