/*
 * Dagger factory for DeloreanChatRepository. The constructor and create only store five providers,
 * so no dependency is resolved until get runs. Each get pulls one value from every provider and
 * hands them to newInstance in fixed order: context, log service, ads repository, profile
 * repository, price prediction repository. newInstance can also be called directly with ready
 * values. Several parameter and field names do not match their types, so position, not name,
 * decides which value lands in which constructor slot.
 */
package olx.com.delorean.chat_v2;

import android.content.Context;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.common.service.repository.LogService;

import olx.com.delorean.domain.repository.PricePredictionRepository;
import olx.com.delorean.domain.repository.ProfileRepository;

public final class DeloreanChatRepository_Factory implements dagger.internal.Factory<DeloreanChatRepository> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<LogService> logServiceProvider;
    private final javax.inject.Provider<AdsRepository> adsRepositoryProvider;
    private final javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
    /**
     * Despite the name, this provider supplies the PricePredictionRepository, passed last to the
     * repository constructor.
     */
    private final javax.inject.Provider<PricePredictionRepository> chatRepositoryProvider;

    public DeloreanChatRepository_Factory(javax.inject.Provider<Context> contextProvider,
                                javax.inject.Provider<LogService> logServiceProvider,
                                javax.inject.Provider<AdsRepository> adsRepositoryProvider,
                                javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
                                javax.inject.Provider<PricePredictionRepository> chatRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.logServiceProvider = logServiceProvider;
        this.adsRepositoryProvider = adsRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    public static DeloreanChatRepository_Factory create(javax.inject.Provider<Context> contextProvider,
                                              javax.inject.Provider<LogService> logServiceProvider,
                                              javax.inject.Provider<AdsRepository> adsRepositoryProvider,
                                              javax.inject.Provider<ProfileRepository> profileRepositoryProvider,
                                              javax.inject.Provider<PricePredictionRepository> chatRepositoryProvider) {
        return new DeloreanChatRepository_Factory(contextProvider,
                logServiceProvider,
                adsRepositoryProvider,
                profileRepositoryProvider,
                chatRepositoryProvider);
    }

    /**
     * The AdsRepository arrives in the parameter named profileRepository and the ProfileRepository
     * in repository; both are forwarded by position as the third and fourth constructor arguments.
     */
    public static DeloreanChatRepository newInstance(Context context,
                                                     LogService logService,
                                                     AdsRepository profileRepository,
                                                     ProfileRepository repository,
                                                     PricePredictionRepository chatRepository) {
        return new DeloreanChatRepository(context,
                logService,
                profileRepository,
                repository,
                chatRepository);
    }

    @Override
    public DeloreanChatRepository get() {
        // Every provider's get runs on each call, so whether dependencies are shared between
        // DeloreanChatRepository instances depends on how those providers are scoped.
        return newInstance(contextProvider.get(),
                logServiceProvider.get(),
                adsRepositoryProvider.get(),
                profileRepositoryProvider.get(),
                chatRepositoryProvider.get());
    }
}
