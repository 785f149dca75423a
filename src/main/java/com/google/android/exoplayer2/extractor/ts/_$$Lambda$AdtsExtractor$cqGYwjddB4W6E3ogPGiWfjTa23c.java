/*
 * Hands out AdtsExtractor objects through one shared factory instance, returning a one-element
 * array that holds a newly built extractor on every call.
 */
package com.google.android.exoplayer2.extractor.ts;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory$_CC;

import java.util.List;
import java.util.Map;

public final class _$$Lambda$AdtsExtractor$cqGYwjddB4W6E3ogPGiWfjTa23c implements ExtractorsFactory {
    public static final _$$Lambda$AdtsExtractor$cqGYwjddB4W6E3ogPGiWfjTa23c INSTANCE = new _$$Lambda$AdtsExtractor$cqGYwjddB4W6E3ogPGiWfjTa23c();

    private _$$Lambda$AdtsExtractor$cqGYwjddB4W6E3ogPGiWfjTa23c() {
    }

    @Override
    public final Extractor[] createExtractors() {
        // Uses the no-argument constructor, so each extractor gets its default settings; a new one
        // is made per call.
        return new Extractor[] {new AdtsExtractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // Defers to the shared default helper with this factory, the uri and headers, adding no
        // logic of its own.
        return ExtractorsFactory$_CC.$default$createExtractors(this, uri, responseHeaders);
    }
}
