/*
 * Hands out Mp4Extractor objects through one shared factory instance, returning a one-element
 * array that holds a newly built extractor on every call.
 */
package com.google.android.exoplayer2.extractor.mp4;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory$_CC;

import java.util.List;
import java.util.Map;

public final class _$$Lambda$Mp4Extractor$quy71uYOGsneho91FZy1d2UGE1Q implements ExtractorsFactory {
    public static final _$$Lambda$Mp4Extractor$quy71uYOGsneho91FZy1d2UGE1Q INSTANCE = new _$$Lambda$Mp4Extractor$quy71uYOGsneho91FZy1d2UGE1Q();

    private _$$Lambda$Mp4Extractor$quy71uYOGsneho91FZy1d2UGE1Q() {
    }

    @Override
    public final Extractor[] createExtractors() {
        // A fresh array and extractor per call keep callers from sharing read position or parsed
        // state.
        return new Extractor[] {new Mp4Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // Hands this factory, the uri and the headers to the shared default helper, so
        // source-based choices happen there.
        return ExtractorsFactory$_CC.$default$createExtractors(this, uri, responseHeaders);
    }
}
