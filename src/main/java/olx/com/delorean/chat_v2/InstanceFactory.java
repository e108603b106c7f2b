package olx.com.delorean.chat_v2;

public final class InstanceFactory implements dagger.internal.Factory<ChatNavigator2> {
    public InstanceFactory() { }

    public static InstanceFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ChatNavigator2 createInstance() {
        return new ChatNavigator2();
    }

    @Override
    public ChatNavigator2 get() {
        // Builds a new ChatNavigator2 on each call.
        return createInstance();
    }

    /**
     * INSTANCE is created on the first getInstance call; class initialization makes that
     * thread-safe.
     */
    private static final class InstanceHolder {
        private static final InstanceFactory INSTANCE = new InstanceFactory();
    }
}
