/*
 * Actions.start is the only trigger. Tips then reach the view through setSafetyTips, which accepts
 * a list of any SafetyTip subtype.
 */
package com.solrarel.ragnarok.domain.safetyTips;

import com.solrarel.ragnarok.domain.contract.BaseView;
import com.solrarel.ragnarok.domain.entity.SafetyTip;

import java.util.List;

public interface SafetyTipContract {
    interface View extends BaseView {
        void setSafetyTips(List<? extends SafetyTip> safetyTips);
    }

    interface Actions {
        void start();
    }
}
