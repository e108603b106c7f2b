/*
 * Declares the floor plans page: the view builds a pager with one tab per unit type, and the
 * presenter reports tab switches.
 */
package olx.com.delorean.domain.realestateprojects.contract;

import java.util.Set;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDetailFloorPlanPresenter;

/**
 * The floor plans page: one tab per unit type.
 */
public interface RealEstateProjectDetailFloorPlanContract {

    interface IView {
        void configureFloorPlanPagerAdapter();

        void setFloorPlanDataInView();

        /**
         * Titles arrive as a Set, so a title appears once, and the tab order follows the Set
         * implementation passed in.
         */
        void setTabTitles(Set<String> titles);

        RealEstateProjectDetailFloorPlanPresenter getPresenter();
    }

    interface IActions {
        void trackProjectDetailFloorPlanTabSwitch(String tabName, Integer position);
    }
}
