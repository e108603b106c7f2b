package com.solrarel.ragnarok.domain.intervention.contract;

import com.solrarel.ragnarok.domain.contract.BaseView;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.Intervention;

import java.util.Map;

public interface InterventionContract {

    /**
     * Implemented by the screen that shows a chat intervention.
     */
    public interface View extends BaseView {

        /**
         * Sets Intervention to the view.
         */
        void onInterventionRecieved(Intervention intervention);

        /**
         * Shows error message in case of any
         */
        void showError();

        /**
         * Callback when there is no intervention available
         */
        void onNoInterventionAvailable();

        /**
         * The presenter passes this map to TrackingUtil with the clicked intervention and action,
         * then sends it to the analytics tracker.
         */
        Map<String, Object> getCurrentAdTrackingParameters();

    }

    public interface Actions {

        /**
         * Handles the click event on Action Item on view.
         */
        void onActionClick(Intervention intervention, Action action);

        void onUnhandledInterventionRecieved(String interventionId);

        /**
         * Call before start(), which builds its request from these ids. Until then both are null.
         */
        void setParams(String counterPartId, String itemId);

    }
}
