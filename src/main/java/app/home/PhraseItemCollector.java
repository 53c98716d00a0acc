/*
 * Turns each item of a JSON array into a suggestion, for use as the per-item callback of an
 * indexed loop. Only JSON objects contribute. Their "phrase" value is added to the list passed to
 * the constructor.
 */
package app.home;

import java.util.ArrayList;

import app.search.suggestion.SuggestionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

// Adds the "phrase" value of each object as a suggestion.
public final class PhraseItemCollector extends Lambda implements Function2 {
  /**
   * The caller's list, shared by every invocation. Suggestions pile up in it in the order the loop
   * visits the items.
   */
  public final ArrayList list;

  @Override
  public Object invoke(Object position, Object item) {
    final int index = ((Number)position).intValue();
    Intrinsics.checkNotNullParameter(item, "item");
    String phrase = null;
    // Non-object items leave phrase null and are skipped. The position argument is not used.
    Object candidate = item instanceof JSONObject ? item : null;
    final JSONObject jsonObject = (JSONObject) candidate;
    if (jsonObject != null) {
      phrase = jsonObject.optString("phrase");
    }
    if (phrase != null) {
      list.add(new SuggestionItem(phrase));
    }
    return Unit.INSTANCE;
  }

  public PhraseItemCollector(ArrayList list) {
    super(2);
    this.list = list;
  }
}
