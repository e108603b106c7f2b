package olx.com.delorean.domain.sorting.filter.contract;

import java.util.List;

import olx.com.delorean.domain.entity.OptionModel;
import olx.com.delorean.domain.entity.OptionsModel;

/**
 * A screen that lists one group of options (a sorting) and hands the chosen one back.
 */
public interface SingleOptionSelectorContract {

    interface IView {
        OptionsModel getOptionModel();

        void setUp(List<OptionModel> options);

        void setSelectionData(OptionModel selectedOption, String groupKey);

        void close();
    }

    interface IActions {
        OptionsModel getOptionModel();

        void chooseItem(OptionModel optionModel);

        void trackOnLocationPermissionDeny(String origin);
    }
}
