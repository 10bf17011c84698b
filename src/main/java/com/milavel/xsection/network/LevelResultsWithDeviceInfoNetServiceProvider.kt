package com.milavel.xsection.network

import com.milavel.xsection.storages.room.entity.LevelResultWithDeviceInfo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The results server's API, relative to the base URL ".../api/v1/".
 */
interface LevelResultsWithDeviceInfoNetService {
    @POST("level_results")
    fun sendLevelResults(@Body levelResults: List<LevelResultWithDeviceInfo>): Call<ResponseBody>
}

class LevelResultsWithDeviceInfoNetServiceProvider(private val retrofitProvider: RetrofitProvider) {
    /**
     * Created per call, so a changed server address applies to the next send.
     */
    fun getService(): LevelResultsWithDeviceInfoNetService =
        retrofitProvider.getRetrofit().create(LevelResultsWithDeviceInfoNetService::class.java)
}
