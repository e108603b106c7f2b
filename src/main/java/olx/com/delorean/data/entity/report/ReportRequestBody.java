package olx.com.delorean.data.entity.report;

/** Why an ad or a user is reported, with the attachments that show it. */
public class ReportRequestBody {

    private final String reason;
    private final String attachments;

    public ReportRequestBody(String reason, String attachments) {
        this.reason = reason;
        this.attachments = attachments;
    }
}
