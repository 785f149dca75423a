/*
 * Hands out FragmentedMp4Extractor objects through one shared factory instance, returning a
 * one-element array that holds a newly built extractor, made with its no-argument constructor, on
 * every call.
 */
package com.google.android.exoplayer2.extractor.mp4;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory$_CC;

import java.util.List;
import java.util.Map;

public final class _$$Lambda$FragmentedMp4Extractor$i0zfpH_PcF0vytkdatCL0xeWFhQ implements ExtractorsFactory {
    /**
     * The constructor is private, so this field is the only instance; it holds no fields, so one
     * copy serves every caller.
     */
    public static final _$$Lambda$FragmentedMp4Extractor$i0zfpH_PcF0vytkdatCL0xeWFhQ INSTANCE = new _$$Lambda$FragmentedMp4Extractor$i0zfpH_PcF0vytkdatCL0xeWFhQ();

    private _$$Lambda$FragmentedMp4Extractor$i0zfpH_PcF0vytkdatCL0xeWFhQ() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[] {new FragmentedMp4Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // Forwards this factory with the uri and headers to the shared default helper instead of
        // choosing here.
        return ExtractorsFactory$_CC.$default$createExtractors(this, uri, responseHeaders);
    }
}
