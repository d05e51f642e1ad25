package app.ads3;

/**
 * Holds the owner whose listener an event is delivered to.
 */
public final class ListenerHolder {
    public final Owner owner;

    public ListenerHolder(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final PayloadListener listener;

        public Owner(PayloadListener listener) {
            this.listener = listener;
        }
    }

    public interface PayloadListener {
        void onEvent(EventPayload payload);
    }
}
