/*
 * Declares a Retrofit endpoint that posts a form-encoded feedback report (application id, type,
 * URL, timestamp, checksum) to api/feedback/. The trailing Continuation parameter makes it a
 * Kotlin suspend function, so the Response is delivered through that continuation.
 */
package com.ak41.videodownloader.module.api;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIService {
    @FormUrlEncoded
    @POST("api/feedback/")
    Object sendFeedback(@Field("application_id") String applicationId,
                        @Field("type") String typeFeedback,
                        @Field("url") String url,
                        @Field("timestamp") long timestamp,
                        @Field("checksum") String checksum,
                        Continuation<? super Response<Object>> callback);

}
