/*
 * Pairs an Intervention with its InterventionMetadata so callers can judge expiry and can compare
 * or print the pair as one unit. Expiry is worked out by handing the metadata's remove conditions
 * and the intervention's timestamp to the shared InterventionManager instance. Equality and
 * hashing combine both fields, and either field may be null.
 */
package com.solrarel.ragnarok.core.data.models;

import com.solrarel.ragnarok.core.data.entities.Intervention;
import com.solrarel.ragnarok.core.data.entities.InterventionMetadata;
import com.solrarel.ragnarok.chatprogress.helpers.InterventionManager;

import com.google.gson.Gson;

public class InterventionWithMetadata {

    private Intervention intervention;
    private InterventionMetadata interventionMetadata;

    public InterventionWithMetadata(Intervention intervention, InterventionMetadata interventionMetadata) {
        this.intervention = intervention;
        this.interventionMetadata = interventionMetadata;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is used rather than an exact class check, so a subclass instance can compare
        // equal.
        if (!(o instanceof InterventionWithMetadata)) return false;

        InterventionWithMetadata that = (InterventionWithMetadata) o;

        if (getIntervention() != null ? !getIntervention().equals(that.getIntervention()) : that.getIntervention() != null)
            return false;
        return getInterventionMetadata() != null ? getInterventionMetadata().equals(that.getInterventionMetadata()) : that.getInterventionMetadata() == null;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0; for example, an intervention hash of 5 with null metadata
        // gives 31 * 5 + 0 = 155.
        int result = getIntervention() != null ? getIntervention().hashCode() : 0;
        result = 31 * result + (getInterventionMetadata() != null ? getInterventionMetadata().hashCode() : 0);
        return result;
    }

    public Intervention getIntervention() {
        return intervention;
    }

    public InterventionMetadata getInterventionMetadata() {
        return interventionMetadata;
    }

    public boolean isExpired() {
        // Both fields must be non-null here, since each one is dereferenced.
        return InterventionManager.getInstance().isExpiryConditionMet(getInterventionMetadata().getRemoveConditions(), getIntervention().getTimestamp());
    }

    public void setIntervention(Intervention intervention) {
        this.intervention = intervention;
    }

    public void setInterventionMetadata(InterventionMetadata interventionMetadata) {
        this.interventionMetadata = interventionMetadata;
    }

    @Override
    public String toString() {
        // A new Gson is created on each call and serializes both fields as JSON.
        return new Gson().toJson(this);
    }
}
