package olx.com.delorean.domain.entity;

/** The user's counters as the API returns them. */
public class CountersResponse extends ResponseEntity {

    private Counters counters;

    public Counters getCounters() {
        return counters;
    }
}
