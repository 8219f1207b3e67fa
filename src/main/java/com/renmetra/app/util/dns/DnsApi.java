package com.renmetra.app.util.dns;

import unnamed.ApiCall;
import unnamed.GetRequest;
import unnamed.HeaderParam;
import unnamed.QueryParam;

public interface DnsApi {
    /**
     * type is the numeric DNS record type, such as 1 for A or 28 for AAAA.
     */
    @GetRequest(value="dns-query")
    ApiCall<DnsResponse> query(@QueryParam(value="name") String name, @QueryParam(value="do") boolean dnssec, @QueryParam(value="ct") String contentType, @QueryParam(value="type") int type, @HeaderParam(value="Accept") String accept);

    final class DefaultImpls {
    }
}
