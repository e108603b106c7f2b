/*
 * Dagger factory for DeloreanChatNavigator, which takes no dependencies. One shared factory lives
 * in InstanceHolder and is returned by getInstance, while each get builds a new navigator.
 */
package olx.com.delorean.chat_v2;

public final class DeloreanChatNavigator_Factory implements dagger.internal.Factory<DeloreanChatNavigator> {
    public DeloreanChatNavigator_Factory() { }

    public static DeloreanChatNavigator_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DeloreanChatNavigator createInstance() {
        return new DeloreanChatNavigator();
    }

    @Override
    public DeloreanChatNavigator get() {
        // Builds a new DeloreanChatNavigator on each call.
        return createInstance();
    }

    /**
     * The holder class is loaded only on the first getInstance call, so INSTANCE is created lazily
     * and its publication is made thread-safe by class initialization.
     */
    private static final class InstanceHolder {
        private static final DeloreanChatNavigator_Factory INSTANCE = new DeloreanChatNavigator_Factory();
    }
}
