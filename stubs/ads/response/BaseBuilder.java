// Stand-in for a Google Mobile Ads internal type (decompiled into ads.response, not served by any registry here): the builder base of RequestBuilder.
package ads.response;

public class BaseBuilder<M, B extends BaseBuilder<M, B>> {
    protected final M defaultInstance;

    protected BaseBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
