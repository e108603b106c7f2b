/*
 * Reads and writes the debug toggles. start pushes the title and the current logging, mock-payment
 * and leak-detection states to the view, and each setter writes one toggle back to storage.
 * Logging lives in ApplicationSettings, the other two in DevUserRepository. start reads getView
 * without a null check, so setView must come first.
 */
package olx.com.delorean.view.preferences.debug;

import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.DevUserRepository;

public class PreferenceDebugPresenter extends BasePresenter<PreferenceDebugView> implements
    PreferenceDebugPresenterContract {

  private final DevUserRepository devUserRepository;
  private final ApplicationSettings applicationSettings;

  public PreferenceDebugPresenter(DevUserRepository devUserRepository, ApplicationSettings applicationSettings) {
    this.devUserRepository = devUserRepository;
    this.applicationSettings = applicationSettings;
  }

  @Override
  public void start() {
    PreferenceDebugView view = getView();
    view.setToolbarTitle(view.getToolbarTitle());
    view.setLogsChecked(applicationSettings.isLoggingEnabled());
    view.setPlutusMockChecked(devUserRepository.isPlutusMockPaymentEnabled());
    view.setLeakCanaryChecked(devUserRepository.isLeakCanaryEnabled());
  }

  public void setPlutusMockPaymentEnabled(boolean isPlutusMockPaymentEnabled) {
    devUserRepository.setPlutusMockPaymentEnabled(isPlutusMockPaymentEnabled);
  }

  public void setLogsEnabled(boolean logsEnabled) {
    // The flag is mapped onto separate enable and disable calls on ApplicationSettings.
    if (logsEnabled) {
      applicationSettings.enableLogs();
    } else {
      applicationSettings.disableLogs();
    }
  }

  public void setLeakCanaryEnabled(boolean isLeakCanaryEnabled) {
    devUserRepository.setLeakCanaryEnabled(isLeakCanaryEnabled);
  }
}
