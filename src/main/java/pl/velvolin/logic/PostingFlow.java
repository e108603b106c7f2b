package pl.velvolin.logic;

import pl.velvolin.data.PostingResult;

/**
 * The steps after an ad is posted: promotions, payment, the summary.
 */
public class PostingFlow {

    /** Told when the steps are done, with what came of them. */
    public interface Listener {
        void onFlowFinished(PostingResult result);
    }
}
