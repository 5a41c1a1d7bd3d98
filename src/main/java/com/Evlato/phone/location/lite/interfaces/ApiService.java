/*
 * Retrofit interface: validatePhoneNumber issues GET "validate" with access_key and number query
 * parameters and parses a PhoneValidationResponse.
 */
package com.Evlato.phone.location.lite.interfaces;

import com.Evlato.phone.location.lite.data.PhoneValidationResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("validate")
    Call<PhoneValidationResponse> validatePhoneNumber(
            @Query("access_key") String apiKey,
            @Query("number") String phoneNumber
    );
}
