/*
 * Holds an AdInfo payload and its JSONObject together in final public fields, stored as given.
 */
package ads.response;

import org.json.JSONObject;

public final class AdResponse {

  public final AdInfo payload;

  public final JSONObject json;

  public AdResponse(AdInfo payload, JSONObject json) {
    this.payload = payload;
    this.json = json;
  }
}
