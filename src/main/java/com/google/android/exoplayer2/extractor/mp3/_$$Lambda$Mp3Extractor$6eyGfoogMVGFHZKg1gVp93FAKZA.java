/*
 * Hands out Mp3Extractor objects through one shared factory instance, returning a one-element
 * array that holds a newly built extractor on every call.
 */
package com.google.android.exoplayer2.extractor.mp3;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory$_CC;

import java.util.List;
import java.util.Map;

public final class _$$Lambda$Mp3Extractor$6eyGfoogMVGFHZKg1gVp93FAKZA implements ExtractorsFactory {
    public static final _$$Lambda$Mp3Extractor$6eyGfoogMVGFHZKg1gVp93FAKZA INSTANCE = new _$$Lambda$Mp3Extractor$6eyGfoogMVGFHZKg1gVp93FAKZA();

    private _$$Lambda$Mp3Extractor$6eyGfoogMVGFHZKg1gVp93FAKZA() {
    }

    @Override
    public final Extractor[] createExtractors() {
        // Nothing is cached, so two calls yield two separate extractors that share no parsing
        // state.
        return new Extractor[] {new Mp3Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // Hands this factory, the uri and the headers to the shared default helper, so any choice
        // based on the source is made there.
        return ExtractorsFactory$_CC.$default$createExtractors(this, uri, responseHeaders);
    }
}
