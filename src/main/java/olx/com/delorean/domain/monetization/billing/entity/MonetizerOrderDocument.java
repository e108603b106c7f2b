package olx.com.delorean.domain.monetization.billing.entity;

/** A document of an order (an invoice), fetched from its uri. */
public class MonetizerOrderDocument {

    private long id;
    private String type;
    private String uri;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }
}
