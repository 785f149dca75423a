/*
 * Hands out Ac4Extractor objects through one shared factory instance, returning a one-element
 * array that holds a newly built extractor on every call.
 */
package com.google.android.exoplayer2.extractor.ts;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory$_CC;

import java.util.List;
import java.util.Map;

public final class _$$Lambda$Ac4Extractor$zjW7KSyjAevbDDyNCjGHEbZskt8 implements ExtractorsFactory {
    public static final _$$Lambda$Ac4Extractor$zjW7KSyjAevbDDyNCjGHEbZskt8 INSTANCE = new _$$Lambda$Ac4Extractor$zjW7KSyjAevbDDyNCjGHEbZskt8();

    private _$$Lambda$Ac4Extractor$zjW7KSyjAevbDDyNCjGHEbZskt8() {
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call builds its own array and extractor, so a caller may change or keep the result
        // without affecting others.
        return new Extractor[] {new Ac4Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // Passes this factory, the uri and the headers on to the shared default helper, which
        // decides the result.
        return ExtractorsFactory$_CC.$default$createExtractors(this, uri, responseHeaders);
    }
}
