package app.ads3;

import android.os.Bundle;

/** The app's ad request as the mediation adapters receive it. */
public final class RequestParams {
    public final Bundle adRequest;

    public RequestParams(Bundle adRequest) {
        this.adRequest = adRequest;
    }
}
