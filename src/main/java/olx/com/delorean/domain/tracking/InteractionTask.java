/*
 * Value object that pairs an InteractionTaskType with a name. Two tasks are equal when both parts
 * match, and whether a task blocks user interaction is read from its type.
 */
package olx.com.delorean.domain.tracking;

import java.util.Objects;

public class InteractionTask {
    private InteractionTaskType type;
    private String name;

    public InteractionTask(InteractionTaskType type, String name) {
        this.type = type;
        this.name = name;
    }

    public boolean blocksUserInteraction() {
        // Reads a field of the type, so type must be non-null here.
        return this.type.blocksUserInteraction;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        // Comparing the exact class means no subclass instance ever equals an InteractionTask,
        // which keeps equals symmetric.
        if (obj == null || obj.getClass() != InteractionTask.class) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        InteractionTask interactionTask = (InteractionTask) obj;
        // Both this.type and this.name must be non-null here. hashCode hashes the same two fields,
        // so equal tasks share a hash code.
        if (this.type.equals(interactionTask.type) && this.name.equals(interactionTask.name)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.name);
    }

    public String getName() {
        return this.name;
    }

    public InteractionTaskType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Prints the type, a colon, then the name. For example, a type printing as SYNC with the
        // name feed gives SYNC:feed.
        return String.format("%s:%s", this.type.toString(), this.name);
    }
}
