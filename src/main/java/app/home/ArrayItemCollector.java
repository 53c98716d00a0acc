/*
 * Turns each item of a JSON array into a suggestion, for use as the per-item callback of an
 * indexed loop. Only items that are nested arrays contribute. The title is the first string of
 * that array, and it is added to the list passed to the constructor.
 */
package app.home;

import java.util.ArrayList;

import app.search.suggestion.SuggestionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

// Adds the first string of each nested array as a suggestion.
public final class ArrayItemCollector extends Lambda implements Function2 {
  /**
   * The caller's list. Every invocation appends to it, so results build up across the whole loop.
   */
  public final ArrayList list;

  @Override
  public Object invoke(Object position, Object item) {
    final int index = ((Number)position).intValue();
    Intrinsics.checkNotNullParameter(item, "item");
    String title = null;
    // An item that is not a JSONArray leaves title null and is skipped. The position argument
    // plays no part in the result.
    final JSONArray jsonArray = (JSONArray) (item instanceof JSONArray ? item : null);
    if (jsonArray != null) {
      title = jsonArray.optString(0);
    }
    if (title != null) {
      list.add(new SuggestionItem(title));
    }
    return Unit.INSTANCE;
  }

  public ArrayItemCollector(ArrayList list) {
    super(2);
    this.list = list;
  }
}
