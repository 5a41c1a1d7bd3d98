/*
 * Retrofit interface: getIpLocation puts the address in the path before a trailing slash, adds the
 * token as a query parameter and parses an IpLocationResponse.
 */
package com.Evlato.phone.location.lite.interfaces;

import com.Evlato.phone.location.lite.data.IpLocationResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FindIpService {

    @GET("{ip}/")
    Call<IpLocationResponse> getIpLocation(
            @Path("ip") String ipAddress,
            @Query("token") String accessToken
    );

}
