/*
 * Wraps another StreamDataSource, forwards every call to it and keeps a running total of the bytes
 * read through it. It also stores the URI and response headers seen at the last open.
 */
package app.ads3;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CountingDataSource implements StreamDataSource {
    public final StreamDataSource upstream;
    /**
     * Cumulative across every open and close, because nothing here resets it.
     */
    public long bytesRead = 0;
    public Uri uri = Uri.EMPTY;
    public Map<String, List<String>> responseHeaders = Collections.emptyMap();

    public CountingDataSource(StreamDataSource dataSource) {
        Objects.requireNonNull(dataSource);
        this.upstream = dataSource;
    }

    @Override
    public void addTransferListener(TransferObserver transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataRequest dataSpec) throws IOException {
        // The request URI and empty headers are stored before the upstream open. If that open
        // throws, these fields describe the failed request.
        uri = dataSpec.uri;
        responseHeaders = Collections.emptyMap();
        long resourceLength = upstream.open(dataSpec);
        // After a successful open, the URI is replaced by the one upstream reports. The null check
        // throws NullPointerException if upstream reports none.
        Uri currentUri = getUri();
        Objects.requireNonNull(currentUri);
        uri = currentUri;
        responseHeaders = getResponseHeaders();
        return resourceLength;
    }

    @Override
    @Nullable
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead = upstream.read(buffer, offset, readLength);
        // A result of -1 (end of input) is returned without being added, so only real byte counts
        // accumulate.
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
        }
        return bytesRead;
    }
}
