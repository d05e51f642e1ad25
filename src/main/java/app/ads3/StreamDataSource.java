package app.ads3;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Reads the bytes of one request between open and close; read returns -1 at the end.
 */
public interface StreamDataSource {
    void addTransferListener(TransferObserver transferListener);

    long open(DataRequest dataSpec) throws IOException;

    @Nullable
    Uri getUri();

    Map<String, List<String>> getResponseHeaders();

    void close() throws IOException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;
}
