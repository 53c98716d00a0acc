// Stand-in for a Google Mobile Ads internal type (decompiled into ads.response, not served by any registry here): the marker interface of a builder.
package ads.response;

public interface Builder {
}
