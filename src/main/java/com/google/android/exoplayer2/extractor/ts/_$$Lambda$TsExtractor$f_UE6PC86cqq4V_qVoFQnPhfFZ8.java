/*
 * Hands out TsExtractor objects through one shared factory instance, returning a one-element array
 * that holds a newly built extractor on every call.
 */
package com.google.android.exoplayer2.extractor.ts;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory$_CC;

import java.util.List;
import java.util.Map;

public final class _$$Lambda$TsExtractor$f_UE6PC86cqq4V_qVoFQnPhfFZ8 implements ExtractorsFactory {
    public static final _$$Lambda$TsExtractor$f_UE6PC86cqq4V_qVoFQnPhfFZ8 INSTANCE = new _$$Lambda$TsExtractor$f_UE6PC86cqq4V_qVoFQnPhfFZ8();

    private _$$Lambda$TsExtractor$f_UE6PC86cqq4V_qVoFQnPhfFZ8() {
    }

    @Override
    public final Extractor[] createExtractors() {
        // Uses the no-argument constructor, so each extractor gets its default settings, and no
        // instance is shared between calls.
        return new Extractor[] {new TsExtractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // Forwards this factory with the uri and headers to the shared default helper, which
        // decides what is returned.
        return ExtractorsFactory$_CC.$default$createExtractors(this, uri, responseHeaders);
    }
}
