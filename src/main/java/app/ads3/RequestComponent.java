package app.ads3;

/** The components built for one adapter request. */
public interface RequestComponent {
    Object eventSource();

    Object adEventListener();

    Object adObject();
}
