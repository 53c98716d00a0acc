// Stand-in for a Google Mobile Ads internal type (decompiled into ads.response, not served by any registry here): the ad info an AdResponse holds.
package ads.response;

public final class AdInfo {
}
