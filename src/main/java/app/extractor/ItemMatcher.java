/*
 * A one-argument predicate that treats a MediaItem as a duplicate of the stored target when both
 * its name and its pageUrl equal the target's; MediaCollection.addItem passes it to addOnlyOne.
 */
package app.extractor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemMatcher extends Lambda implements Function1 {
  public final MediaItem target;

  public ItemMatcher(MediaItem item) {
    super(1);
    this.target = item;
  }

  @Override
  public Object invoke(Object obj) {
    MediaItem item = (MediaItem) obj;
    return Intrinsics.areEqual(item.name, this.target.name) && Intrinsics.areEqual(item.pageUrl, this.target.pageUrl);
  }
}
