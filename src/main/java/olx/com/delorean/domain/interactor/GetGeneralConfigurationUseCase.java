/*
 * Builds the general configuration stream and first primes it from one of two sources. If the
 * repository says to load from file, the configuration read from the file is saved back through
 * the same repository. Otherwise the stored currency list and default currency are passed to
 * CurrencyUtils. In both cases the result is the repository's getGeneralConfiguration observable.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.common.service.repository.LogService;

import io.reactivex.Observable;

import olx.com.delorean.domain.entity.general_configuration.GeneralConfiguration;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.GeneralConfigurationRepository;
import olx.com.delorean.domain.utils.CurrencyUtils;

public class GetGeneralConfigurationUseCase extends TrackedUseCase<GeneralConfiguration, GetGeneralConfigurationUseCase.Params> {

    private final GeneralConfigurationRepository generalConfigurationRepository;
    /**
     * Used only to record which loading branch was taken.
     */
    private final LogService logService;

    protected GetGeneralConfigurationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                             GeneralConfigurationRepository generalConfigurationRepository, LogService logService) {
        super(threadExecutor, postExecutionThread);
        this.generalConfigurationRepository = generalConfigurationRepository;
        this.logService = logService;
    }

    @Override
    protected Observable<GeneralConfiguration> buildUseCaseObservable(Params params) {
        // The branch work runs as soon as this method is called, before anyone subscribes to the
        // returned Observable.
        if (generalConfigurationRepository.shouldLoadFromFile()) {
            logService.log(4, "EXCEPTION", "Loading General config From file");
            GeneralConfiguration configurationFromFile = generalConfigurationRepository.getGeneralConfigurationFromFile();
            // A null result from the file skips the save, and the method still returns the
            // repository's configuration stream.
            if (configurationFromFile != null) {
                generalConfigurationRepository.saveGeneralConfiguration(configurationFromFile);
            }
        } else {
            // The currency list is read once for this log message and read again for the
            // CurrencyUtils call below.
            logService.log(4, "EXCEPTION", "Loading general config from preferences : " + generalConfigurationRepository.getCurrencyListFromPreference());
            CurrencyUtils.initLocationPreferences(generalConfigurationRepository.getCurrencyListFromPreference(),
                    generalConfigurationRepository.getDefaultCurrencyFromPreference());
        }
        return generalConfigurationRepository.getGeneralConfiguration();
    }

    /**
     * Carries no data, and buildUseCaseObservable never reads it, so a null argument is accepted.
     */
    public static class Params {

    }
}
