package olx.com.delorean.domain.tracking;

/** Kinds of work that an interaction task times; some keep the user from interacting. */
public enum InteractionTaskType {
    ACTIVITY_LOAD(true),
    UI_LIST_WORK(true),
    USECASE_WORK(false),
    IMAGE_LOAD(false);

    public final boolean blocksUserInteraction;

    InteractionTaskType(boolean blocksUserInteraction) {
        this.blocksUserInteraction = blocksUserInteraction;
    }
}
