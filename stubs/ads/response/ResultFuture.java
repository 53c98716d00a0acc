// Stand-in for a Google Mobile Ads internal type (decompiled into ads.response, not served by any registry here): the future an AsyncTransform returns.
package ads.response;

import java.util.concurrent.Future;

public interface ResultFuture<V> extends Future<V> {
}
