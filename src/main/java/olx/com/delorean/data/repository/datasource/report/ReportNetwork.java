/*
 * Sends ad and user reports through the report client and turns each reply into a plain true flag
 * for the domain layer. Both methods wrap the reason and attachments in one request body, but only
 * the ad report chooses its own threads.
 */
package olx.com.delorean.data.repository.datasource.report;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import olx.com.delorean.data.entity.report.ReportRequestBody;
import olx.com.delorean.data.net.ReportClient;
import olx.com.delorean.domain.repository.ReportRepository;

import retrofit2.Response;

public class ReportNetwork implements ReportRepository {

    private ReportClient client;

    public ReportNetwork(ReportClient client) {
        this.client = client;
    }

    @Override
    public Observable<Boolean> reportAd(String adId, String reason, String attachments) {
        // Network work runs on a fresh thread and results arrive on the Android main thread; the
        // response itself is discarded and every emitted response maps to true.
        return client.reportAd(adId, new ReportRequestBody(reason, attachments)).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).map(new Function<Response<Void>, Boolean>() {
                    @Override
                    public Boolean apply(Response<Void> voidResponse) throws Exception {
                        return true;
                    }
                });
    }

    @Override
    public Observable<Boolean> reportUser(String userId, String reason, String attachments) {
        // No schedulers are set here, so the call runs on whatever thread the caller subscribes
        // on.
        return client.reportUser(userId, new ReportRequestBody(reason, attachments)).map(new Function<Response<Void>, Boolean>() {
            @Override
            public Boolean apply(Response<Void> voidResponse) throws Exception {
                return true;
            }
        });
    }
}
