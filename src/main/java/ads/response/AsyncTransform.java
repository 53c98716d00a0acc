/*
 * Turns a possibly null input into a ResultFuture of output, and may throw any Exception.
 */
package ads.response;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface AsyncTransform<I, O> {

  ResultFuture<O> apply(@NullableDecl I param) throws Exception;
}
