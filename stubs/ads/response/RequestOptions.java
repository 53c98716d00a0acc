// Stand-in for a Google Mobile Ads internal type (decompiled into ads.response, not served by any registry here): the request options a RequestBuilder starts from.
package ads.response;

public final class RequestOptions {
    private static final RequestOptions DEFAULT_INSTANCE = new RequestOptions();

    public static RequestOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
