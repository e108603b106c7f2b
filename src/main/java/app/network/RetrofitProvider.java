/*
 * Hands out a Retrofit instance; NetworkComponent implements it from NetworkModule.
 */
package app.network;

import retrofit2.Retrofit;

public interface RetrofitProvider {

    Retrofit getRetrofit();
}
