/*
 * Builds a Retrofit instance over an OkHttp client that adds the bearer token header and logs
 * calls at BASIC level, then creates service proxies from it.
 */
package com.galrilin.ofmom.request

import com.androidnetworking.interceptors.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object retrofit {
    private fun getRetrofitClient() :Retrofit {
        val interceptor = HttpLoggingInterceptor(HttpLogger())
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .addInterceptor(HeaderTokenInterceptor())
            .addInterceptor(interceptor)
            .build()

        return Retrofit.Builder()
            .client(client)
            // the system property ofmom.baseUrl, when set, points the app at another server
            .baseUrl(System.getProperty("ofmom.baseUrl") ?: baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    /**
     * Each call builds a new OkHttpClient and Retrofit, so services created by separate calls
     * share no client.
     */
    fun <T> create(service: Class<T>): T{
        return getRetrofitClient().create(service)
    }
}
