package olx.com.delorean.domain.repository;

/** The variants of the experiments, kept on the device. */
public interface ExperimentsVariantRepository {
    void clearExperimentVariants();

    String getExperimentVariant(String key, String defaultValue);

    void setExperimentVariant(String key, String variant);
}
