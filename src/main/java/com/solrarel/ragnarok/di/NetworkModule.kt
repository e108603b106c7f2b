/*
 * Builds the HTTP stack for the chat API. The pieces are a Gson that uses snake_case keys, the
 * query parameters and headers, the interceptors, an OkHttpClient that chains them, and a Retrofit
 * on top whose base URL comes from the SDK config's heimdallUrl. Data flows one way:
 * buildUserAgent, provideQueryParams and provideEnvironmentHeaders feed
 * provideQueryParamInterceptor; the interceptors feed createOkHttpClient; and the client, base URL
 * and Gson feed createRetrofit. Nothing is cached, so each call builds its object anew.
 */
package com.solrarel.ragnarok.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.chat.Environment
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore
import com.solrarel.ragnarok.injection.interceptors.ApiErrorInterceptor
import com.solrarel.ragnarok.injection.interceptors.JwtAuthInterceptor
import com.solrarel.ragnarok.injection.interceptors.RetryInterceptor
import com.solrarel.ragnarok.injection.interceptors.ServiceUnavailableInterceptor
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    /**
     * LOWER_CASE_WITH_UNDERSCORES maps a field such as appVersion to the JSON key app_version when
     * both reading and writing, so model classes keep camelCase names.
     */
    fun gson(): Gson {
        return GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
    }

    /**
     * For example, appVersion "5.0" and siteCode "abc" give "android 5.0 abc".
     */
    fun buildUserAgent(appVersion: String,
                       siteCode: String): String {
        return "android $appVersion $siteCode"
    }

    fun getBaseUrl(): String {
        return ChatSdk.INSTANCE.config.heimdallUrl
    }

    /**
     * The keys are fixed, and siteCode is sent as country and locale as lang. For example, ("5.0",
     * "abc", "en") yields platform=android, app_version=5.0, country=abc and lang=en. A HashMap
     * keeps no key order, so the parameters may appear in any order.
     */
    fun provideQueryParams(appVersion: String,
                           siteCode: String,
                           locale: String): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["platform"] = "android"
        params["app_version"] = appVersion
        params["country"] = siteCode
        params["lang"] = locale
        return params
    }

    fun createHeaderInterceptor(): Interceptor {
        return ServiceUnavailableInterceptor()
    }

    fun createRetryInterceptor(): Interceptor {
        // Passes two delays, 500 then 1000, to RetryInterceptor in that order.
        val delays = longArrayOf(500L, 1000L)
        return RetryInterceptor(delays)
    }

    /**
     * environmentHeaders may be null, in which case no extra headers are added.
     * provideEnvironmentHeaders itself always returns a map, never null.
     */
    fun provideQueryParamInterceptor(userAgent: String, queryParams: Map<String, String>,
                                     environmentHeaders: Map<String, String>?): Interceptor {
        return QueryParamInterceptor(queryParams, userAgent,
                environmentHeaders)
    }

    fun provideGsonInterceptor(gson: Gson): Interceptor {
        return ApiErrorInterceptor(gson)
    }

    fun provideEnvironmentHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        val env: Environment = ChatSdk.INSTANCE.config.environment
        // Only STAGING and PRODUCTION set the origin header. Any other environment leaves the map
        // empty, and an empty map adds nothing to requests.
        when (env) {
            Environment.STAGING -> headers["x-origin-panamera"] = "Staging"
            Environment.PRODUCTION -> headers["x-origin-panamera"] = "Production"
            else -> {
            }
        }
        return headers
    }

    fun createOkHttpClient(headerInterceptor: Interceptor,
                           logInterceptor: Interceptor,
                           responseInterceptor: Interceptor,
                           errorInterceptor: Interceptor,
                           retryInterceptor: Interceptor,
                           tokenReAuthInterceptor: JwtAuthInterceptor): OkHttpClient {

        // OkHttp runs application interceptors in the order they are added on the way out, and in
        // reverse on the way back. So headerInterceptor sees each response last and
        // tokenReAuthInterceptor sits nearest the network; reordering the addInterceptor calls
        // changes what each one sees.
        val httpClientBuilder = OkHttpClient.Builder()
        // With HTTP/1.1 as the only protocol listed, OkHttp never negotiates HTTP/2.
        httpClientBuilder.protocols(listOf(Protocol.HTTP_1_1))
        httpClientBuilder.connectTimeout(20, TimeUnit.SECONDS)
        httpClientBuilder.readTimeout(20, TimeUnit.SECONDS)
        httpClientBuilder.writeTimeout(20, TimeUnit.SECONDS)
        httpClientBuilder.addInterceptor(headerInterceptor)
        httpClientBuilder.addInterceptor(logInterceptor)
        httpClientBuilder.addInterceptor(responseInterceptor)
        httpClientBuilder.addInterceptor(errorInterceptor)
        httpClientBuilder.addInterceptor(retryInterceptor)
        httpClientBuilder.addInterceptor(tokenReAuthInterceptor)
        return httpClientBuilder.build()
    }

    /**
     * BODY logs the headers and bodies of both requests and responses. NONE logs nothing, but the
     * interceptor still stays in the chain.
     */
    fun provideLogInterceptor(isDebug: Boolean): Interceptor {
        val logInterceptor = HttpLoggingInterceptor()
        if (isDebug) {
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        return logInterceptor
    }

    fun createRetrofit(httpClient: OkHttpClient,
                       baseUrl: String,
                       gson: Gson): Retrofit {
        // Retrofit's builder throws if the base URL's path does not end with "/". The RxJava2
        // adapter lets service methods return Rx types.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build()
    }

    /**
     * Adds the common query parameters and the current user's id to each request,
     * together with the user agent, the access token when present and any extra headers.
     */
    private class QueryParamInterceptor constructor(private val queryParams: Map<String, String>, private val userAgent: String, private val extraHeaders: Map<String, String>?) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request.url().newBuilder()
            // Each value is treated as already percent-encoded and appended, so existing
            // parameters with the same name are kept rather than replaced.
            for ((key, value) in queryParams) {
                builder.addEncodedQueryParameter(key, value)
            }
            val currentUser = ChatIds.getLocalJid()
            // The bare JID drops the resource part, so for example "a@b/phone" becomes user_id
            // "a@b". It is read from ChatIds on every request.
            val userId = currentUser.toBareJid().toString()
            builder.addEncodedQueryParameter("user_id", userId)
            val newUrl = builder.build()
            val newRequest = request.newBuilder().url(newUrl)
            // addHeader appends rather than replaces, so if the request already carries a
            // User-Agent, both values are sent.
            newRequest.addHeader("User-Agent", userAgent)
            val jwtToken = PreferencesStore.getJwtToken()
            // The token header is added only when the stored token is non-empty.
            if (jwtToken.isNotEmpty()) {
                newRequest.addHeader("x-access-token", jwtToken)
            }
            // A null map is skipped, and each entry is appended as another header.
            extraHeaders?.forEach { (key: String, value: String) -> newRequest.addHeader(key, value) }
            return chain.proceed(newRequest.build())
        }
    }
}
