// Stand-in for a Google Mobile Ads internal type (decompiled into ads.response, not served by any registry here): the context a RequestBuilder may be made with.
package ads.response;

public final class RequestContext {
}
