package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Holds the body of ExtractorsFactory's default createExtractors(Uri, Map), for factories that
 * keep that default. Static members only; nothing creates an instance.
 */
public final class ExtractorsFactory$_CC {
    private ExtractorsFactory$_CC() {
    }

    /**
     * The URI and response headers do not change the result: the factory's own no-argument
     * createExtractors().
     */
    public static Extractor[] $default$createExtractors(ExtractorsFactory factory, Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.createExtractors();
    }
}
