package olx.com.delorean.domain.entity;

/** Whether the experiments service has started. */
public class ABTestServiceStatus {
    public boolean serviceInitialized;
}
