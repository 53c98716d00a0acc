/*
 * A shared, stateless no-argument function, reached through INSTANCE, that builds a new
 * SuggestionAdapter on each call.
 */
package app.home;

import app.search.suggestion.SuggestionAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemFactory extends Lambda implements Function0 {
   public static final ItemFactory INSTANCE;

   public final Object invoke() {
      return new SuggestionAdapter();
   }

   public ItemFactory() {
      super(0);
   }

   static {
      ItemFactory factory = new ItemFactory();
      INSTANCE = factory;
   }
}
