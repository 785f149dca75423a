/*
 * Hands out Ac3Extractor objects through one shared factory instance, returning a one-element
 * array that holds a newly built extractor on every call.
 */
package com.google.android.exoplayer2.extractor.ts;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory$_CC;

import java.util.List;
import java.util.Map;

public final class _$$Lambda$Ac3Extractor$c2Fqr1pF6vjFNOhLk9sPPtkNnGE implements ExtractorsFactory {
    /**
     * The private constructor leaves this field as the only instance; since it holds no fields,
     * reusing it needs no care.
     */
    public static final _$$Lambda$Ac3Extractor$c2Fqr1pF6vjFNOhLk9sPPtkNnGE INSTANCE = new _$$Lambda$Ac3Extractor$c2Fqr1pF6vjFNOhLk9sPPtkNnGE();

    private _$$Lambda$Ac3Extractor$c2Fqr1pF6vjFNOhLk9sPPtkNnGE() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[] {new Ac3Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // Forwards to the shared default helper with this factory, the uri and headers, so nothing
        // here reads them.
        return ExtractorsFactory$_CC.$default$createExtractors(this, uri, responseHeaders);
    }
}
