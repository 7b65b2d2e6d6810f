/*
 * The single backend endpoint: a POST to "dashboard", resolved against the base URL. It sends
 * Basic_SendData as a JSON body and parses the reply into DashboardResponse.
 */
package com.calteto.SONURDXLATEST.api;

import com.calteto.SONURDXLATEST.model.Basic_SendData;
import com.calteto.SONURDXLATEST.model.DashboardResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface api {

    @POST("dashboard")
    Call<DashboardResponse> Dashboard(@Body Basic_SendData data);
}
