/*
 * Checks PostingFlowManager's step list as its reorder, add and remove methods change it, then
 * walks the list with goToNextStep and goBackOneStep, then runs its interceptor chain. All calls
 * share one manager, so each assertion depends on the steps and position left by the calls before
 * it.
 */
package olx.com.delorean.view.posting;

import static com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The posting steps: their order after the A/B reorders and the documents flow, and moving through them. */
public class PostingFlowManagerTest {

    @Test
    public void reordersStepsAndWalksThemForwardAndBack() {
        PostingFlowManager manager = new PostingFlowManager(null);
        assertEquals(Arrays.asList(CATEGORY, ATTRIBUTES, PHOTOS, PRICE, LOCATION, POST, TRANSITION, SUCCESS),
                manager.getAllSteps());

        // With (true, true) the list gains CHECKLIST after CATEGORY and DOCUMENTS_UPLOAD before
        // POST, LOCATION moves ahead of PRICE, and the manager reports the order as reversed.
        manager.reorderPriceAndLocationAfterPost(true, true);
        assertTrue(manager.isStepReversed());
        assertEquals(Arrays.asList(CATEGORY, CHECKLIST, ATTRIBUTES, PHOTOS, LOCATION, PRICE, DOCUMENTS_UPLOAD, POST,
                TRANSITION, SUCCESS), manager.getAllSteps());

        // These three calls restore PRICE before LOCATION, drop CHECKLIST and DOCUMENTS_UPLOAD,
        // and insert MERGE_ACCOUNT right after POST.
        manager.reorderPriceAndLocationBeforePost(false, true);
        manager.removeChecklistAndDocumentsSteps();
        manager.addMergeAccountStep();
        assertEquals(Arrays.asList(CATEGORY, ATTRIBUTES, PHOTOS, PRICE, LOCATION, POST, MERGE_ACCOUNT, TRANSITION,
                SUCCESS), manager.getAllSteps());

        // Before any move, the current step is the first one.
        assertTrue(manager.isFirstStep());
        assertEquals(ATTRIBUTES, manager.goToNextStep(CATEGORY));
        assertEquals(PHOTOS, manager.goToNextStep(ATTRIBUTES));
        assertEquals(PRICE, manager.goToNextStep(PHOTOS));
        // From the current step PRICE (index 3), ATTRIBUTES (index 1) is two steps back.
        assertEquals(2, manager.getStepsToBack(ATTRIBUTES));
        manager.goBackOneStep();
        assertEquals(PHOTOS, manager.getCurrentStep());

        List<PostingFlowStep> unhandled = new ArrayList<>();
        // An interceptor returning true consumes the step; only PRICE, which it declines, falls
        // through to the chain target.
        manager.addInterceptor(step -> step == PHOTOS);
        manager.addChainTarget(unhandled::add);
        manager.interceptorChain.dispatch(PHOTOS);
        manager.interceptorChain.dispatch(PRICE);
        assertEquals(Arrays.asList(PRICE), unhandled);
    }
}
