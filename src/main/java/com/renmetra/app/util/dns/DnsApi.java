/*
 * Declares a Retrofit GET call to the relative path dns-query, sending name, DNSSEC flag, content
 * type and numeric record type as query parameters plus an Accept header, typed to return
 * DnsResponse.
 */
package com.renmetra.app.util.dns;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DnsApi {
    @GET(value="dns-query")
    Call<DnsResponse> query(@Query(value="name") String name, @Query(value="do") boolean dnssec, @Query(value="ct") String contentType, @Query(value="type") int type, @Header(value="Accept") String accept);

    final class DefaultImpls {
    }
}
