package app.ads3;

import androidx.annotation.Nullable;

/**
 * The signals of one ad as delivered; AdSignals copies them to edit.
 */
public final class AdSignalsSource {
    @Nullable public CharSequence title;
    @Nullable public CharSequence subtitle;
    @Nullable public CharSequence body;
    @Nullable public CharSequence callToAction;
    @Nullable public CharSequence advertiser;
    @Nullable public byte[] imageData;
    @Nullable public Integer imageDataSource;
    @Nullable public Integer width;
    @Nullable public Integer height;
    @Nullable public Integer rating;
    @Nullable public Integer reviewCount;
    @Nullable public Integer price;
    @Nullable public Integer discount;
    @Nullable public Integer duration;
    @Nullable public Integer priority;
    @Nullable public CharSequence category;
    @Nullable public CharSequence landingUrl;
    @Nullable public CharSequence trackingUrl;
}
