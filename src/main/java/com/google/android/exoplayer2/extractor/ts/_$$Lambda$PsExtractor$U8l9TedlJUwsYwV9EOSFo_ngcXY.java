/*
 * Hands out PsExtractor objects through one shared factory instance, returning a one-element array
 * that holds a newly built extractor on every call.
 */
package com.google.android.exoplayer2.extractor.ts;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory$_CC;

import java.util.List;
import java.util.Map;

public final class _$$Lambda$PsExtractor$U8l9TedlJUwsYwV9EOSFo_ngcXY implements ExtractorsFactory {
    /**
     * With the constructor private, this field is the sole instance; it keeps no state, so one
     * copy serves all callers.
     */
    public static final _$$Lambda$PsExtractor$U8l9TedlJUwsYwV9EOSFo_ngcXY INSTANCE = new _$$Lambda$PsExtractor$U8l9TedlJUwsYwV9EOSFo_ngcXY();

    private _$$Lambda$PsExtractor$U8l9TedlJUwsYwV9EOSFo_ngcXY() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[] {new PsExtractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // Hands this factory, the uri and the headers to the shared default helper, so
        // source-based choices are made there.
        return ExtractorsFactory$_CC.$default$createExtractors(this, uri, responseHeaders);
    }
}
