/*
 * Collects optional ad content (texts, image bytes, numeric metrics and URLs) in public nullable
 * fields. setImageData guards which image source may overwrite another, and the second constructor
 * copies every field from an existing instance.
 */
package app.ads3;

import androidx.annotation.Nullable;

public final class AdSignals {
    @Nullable public CharSequence title;
    @Nullable public CharSequence subtitle;
    @Nullable public CharSequence body;
    @Nullable public CharSequence callToAction;
    @Nullable public CharSequence advertiser;
    @Nullable public byte[]       imageData;
    @Nullable public Integer      imageDataSource;
    @Nullable public Integer      width;
    @Nullable public Integer      height;
    @Nullable public Integer      rating;
    @Nullable public Integer      reviewCount;
    @Nullable public Integer      price;
    @Nullable public Integer      discount;
    @Nullable public Integer      duration;
    @Nullable public Integer      priority;
    @Nullable public CharSequence category;
    @Nullable public CharSequence landingUrl;
    @Nullable public CharSequence trackingUrl;

    public final AdSignals setImageData(byte[] bytes, int source) {
        // Image data set with source 3 is only replaced by data that also has source 3.
        if (imageData == null || ValueEquality.equal(source, 3) || !ValueEquality.equal(imageDataSource, 3)) {
            // Clones the array so later changes to the caller's array do not reach this object; a
            // null array throws here.
            imageData = bytes.clone();
            imageDataSource = source;
        }
        // Returns this so calls can be chained.
        return this;
    }

    public AdSignals() {
    }

    public AdSignals(AdSignals source) {
        this.title = source.title;
        this.subtitle = source.subtitle;
        this.body = source.body;
        this.callToAction = source.callToAction;
        this.advertiser = source.advertiser;
        // Copies the reference, so both objects share the same imageData array and CharSequence
        // instances.
        this.imageData = source.imageData;
        this.imageDataSource = source.imageDataSource;
        this.width = source.width;
        this.height = source.height;
        this.rating = source.rating;
        this.reviewCount = source.reviewCount;
        this.price = source.price;
        this.discount = source.discount;
        this.duration = source.duration;
        this.priority = source.priority;
        this.category = source.category;
        this.landingUrl = source.landingUrl;
        this.trackingUrl = source.trackingUrl;
    }
}
