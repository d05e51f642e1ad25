/*
 * Fluent builder: each with-call takes a nullable part and returns a builder, and build produces
 * the request component.
 */
package app.ads3;

import androidx.annotation.Nullable;

public interface RequestComponentBuilder<RequestComponentT> {
    RequestComponentBuilder<RequestComponentT> withAdConfig(@Nullable AdConfig adConfig);

    RequestComponentBuilder<RequestComponentT> withSignal(@Nullable Signal signal);

    RequestComponentT build();
}
