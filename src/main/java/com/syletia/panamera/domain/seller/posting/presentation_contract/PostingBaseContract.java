/*
 * Shared calls for all posting steps: views create, save and prune dynamic fields as maps keyed by
 * String, and actions have a single start call.
 */
package com.syletia.panamera.domain.seller.posting.presentation_contract;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;

import java.util.Map;

/** What every posting step shows and what its presenter does. */
public interface PostingBaseContract {

    interface IView {
        void createDynamicFields(Map<String, AdAttribute> savedValues, String currentLeafCategoryId);

        Map<String, AdAttribute> removeChildrenFromFieldValues(Map<String, AdAttribute> fieldValues);

        Map<String, AdAttribute> saveValuesFromFields(Map<String, AdAttribute> fieldValues);
    }

    interface IActions {
        void start();
    }
}
