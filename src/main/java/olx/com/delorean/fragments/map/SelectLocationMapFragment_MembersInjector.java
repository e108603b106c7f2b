/*
 * Lets a Dagger component fill the map fragment's location use case, filter repository and
 * application context from outside the fragment. There is one static setter per field, and each
 * writes the package-visible field directly. A field stays null until its own setter has run,
 * because injectMembers leaves the instance as it is.
 */
package olx.com.delorean.fragments.map;

import android.content.Context;

import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;

import dagger.MembersInjector;

public final class SelectLocationMapFragment_MembersInjector implements MembersInjector<SelectLocationMapFragment> {
  @Override
  public void injectMembers(SelectLocationMapFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGetLocationUseCase(SelectLocationMapFragment instance,
      GetLocationUseCase getLocationUseCase) {
    instance.getLocationUseCase = getLocationUseCase;
  }

  public static void injectFilterRepository(SelectLocationMapFragment instance,
      FilterRepository filterRepository) {
    instance.filterRepository = filterRepository;
  }

  public static void injectAppContext(SelectLocationMapFragment instance,
      Context appContext) {
    instance.appContext = appContext;
  }
}
