/*
 * Builds RequestOptions through BaseBuilder, with both constructors starting from RequestOptions'
 * default instance.
 */
package ads.response;

public final class RequestBuilder extends BaseBuilder<RequestOptions, RequestBuilder> implements Builder {

  public RequestBuilder() {
    super(RequestOptions.getDefaultInstance());
  }

  public RequestBuilder(RequestContext context) {
    super(RequestOptions.getDefaultInstance());
  }
}
