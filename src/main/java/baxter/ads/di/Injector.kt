package baxter.ads.di

import android.app.Application
import ads.config.api.AdConfigApi
import baxter.advertising.repository.BaxterAdvertisingRepository
import baxter.advertising.repository.ClientConfigRepository
import baxter.advertising.repository.impl.BaxterAdvertisingRepositoryImpl
import baxter.advertising.repository.impl.ClientConfigRepositoryImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds what the Baxter SDK shares: the application, the client's configuration, and the ads
 * configuration client, which calls the client's base URL with the client's headers.
 */
object Injector {

    private var application: Application? = null
    private val clientConfigRepository: ClientConfigRepository = ClientConfigRepositoryImpl()

    fun provideApplication(application: Application) {
        this.application = application
    }

    fun provideConfig(): ClientConfigRepository = clientConfigRepository

    /** One repository: the configuration the SDK fetches is the one the ad managers read. */
    private val baxterRepository: BaxterAdvertisingRepository by lazy {
        BaxterAdvertisingRepositoryImpl(provideAdConfigApi(), clientConfigRepository)
    }

    fun provideBaxterRepository(): BaxterAdvertisingRepository = baxterRepository

    private fun provideAdConfigApi(): AdConfigApi {
        val config = clientConfigRepository.getClientConfig()
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                config.headers?.forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AdConfigApi::class.java)
    }
}
