/*
 * Drives an extractor over a local file the way a playback pipeline would. recognise sniffs each
 * factory's extractors in FACTORIES order from byte 0; read then gives the first one that accepts
 * an ExtractorOutput that keeps tracks by id, and calls read until end of input, reopening the
 * file at the requested position on a seek. Each Track keeps its format's sample MIME type, counts
 * sampleMetadata calls and throws the sample bytes away. FACTORIES and accepts are package-private
 * so ExtractorsFactoriesTest can reuse them.
 */
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.mp3._$$Lambda$Mp3Extractor$6eyGfoogMVGFHZKg1gVp93FAKZA;
import com.google.android.exoplayer2.extractor.mp4._$$Lambda$FragmentedMp4Extractor$i0zfpH_PcF0vytkdatCL0xeWFhQ;
import com.google.android.exoplayer2.extractor.mp4._$$Lambda$Mp4Extractor$quy71uYOGsneho91FZy1d2UGE1Q;
import com.google.android.exoplayer2.extractor.ts._$$Lambda$Ac3Extractor$c2Fqr1pF6vjFNOhLk9sPPtkNnGE;
import com.google.android.exoplayer2.extractor.ts._$$Lambda$Ac4Extractor$zjW7KSyjAevbDDyNCjGHEbZskt8;
import com.google.android.exoplayer2.extractor.ts._$$Lambda$AdtsExtractor$cqGYwjddB4W6E3ogPGiWfjTa23c;
import com.google.android.exoplayer2.extractor.ts._$$Lambda$PsExtractor$U8l9TedlJUwsYwV9EOSFo_ngcXY;
import com.google.android.exoplayer2.extractor.ts._$$Lambda$TsExtractor$f_UE6PC86cqq4V_qVoFQnPhfFZ8;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The caller's part, which ExoPlayer's media source plays in the app: takes the first extractor of
 * the eight factories that accepts the file named by -Dmedia, reads the file to its end through it
 * and prints each track's MIME type and sample count. Not part of the normal test run:
 * mvn -q test -Dtest=ReadMediaExample -Dmedia=PATH
 */
@RunWith(RobolectricTestRunner.class)
public class ReadMediaExample {
    /**
     * Order matters: recognise returns the first match, so a factory earlier in the list wins any
     * file that two extractors would accept.
     */
    static final ExtractorsFactory[] FACTORIES = {
        _$$Lambda$Mp3Extractor$6eyGfoogMVGFHZKg1gVp93FAKZA.INSTANCE,
        _$$Lambda$FragmentedMp4Extractor$i0zfpH_PcF0vytkdatCL0xeWFhQ.INSTANCE,
        _$$Lambda$Mp4Extractor$quy71uYOGsneho91FZy1d2UGE1Q.INSTANCE,
        _$$Lambda$Ac3Extractor$c2Fqr1pF6vjFNOhLk9sPPtkNnGE.INSTANCE,
        _$$Lambda$Ac4Extractor$zjW7KSyjAevbDDyNCjGHEbZskt8.INSTANCE,
        _$$Lambda$AdtsExtractor$cqGYwjddB4W6E3ogPGiWfjTa23c.INSTANCE,
        _$$Lambda$PsExtractor$U8l9TedlJUwsYwV9EOSFo_ngcXY.INSTANCE,
        _$$Lambda$TsExtractor$f_UE6PC86cqq4V_qVoFQnPhfFZ8.INSTANCE,
    };

    @Test
    public void read() throws IOException {
        // Without -Dmedia, getProperty returns null and the File constructor throws
        // NullPointerException.
        File path = new File(System.getProperty("media"));
        // One open file serves sniffing and reading; each open seeks it, so only the most recent
        // input may be read from.
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            Extractor extractor = recognise(Uri.fromFile(path), file);
            if (extractor == null) {
                System.out.println(path + ": not recognised by any of the eight factories");
                return;
            }
            // TreeMap prints the tracks in ascending id order.
            Map<Integer, Track> tracks = new TreeMap<>();
            extractor.init(new ExtractorOutput() {
                @Override
                public TrackOutput track(int id, int type) {
                    // computeIfAbsent gives one Track per id, so repeated requests for the same id
                    // add to the same counts.
                    return tracks.computeIfAbsent(id, key -> new Track());
                }

                @Override
                public void endTracks() {
                }

                @Override
                public void seekMap(SeekMap seekMap) {
                }
            });
            PositionHolder seekPosition = new PositionHolder();
            // Sniffing moved the file pointer, so reading starts again from byte 0.
            ExtractorInput input = open(file, 0);
            // Only RESULT_END_OF_INPUT ends the loop; any result other than a seek carries on with
            // the same input.
            for (int result; (result = extractor.read(input, seekPosition)) != Extractor.RESULT_END_OF_INPUT; ) {
                if (result == Extractor.RESULT_SEEK) {
                    // The file is seeked and a new input reports seekPosition.position as its
                    // start, so the positions the extractor sees stay file offsets.
                    input = open(file, seekPosition.position);
                }
            }
            System.out.println(path + ": " + extractor.getClass().getSimpleName());
            tracks.forEach((id, track) ->
                    System.out.println("  track " + id + ": " + track.mimeType + ", " + track.samples + " samples"));
        }
    }

    /** The first extractor whose sniff accepts the file. */
    private static Extractor recognise(Uri uri, RandomAccessFile file) throws IOException {
        // Factories are given the file's URI and no headers; every extractor is sniffed on a fresh
        // input from byte 0.
        for (ExtractorsFactory factory : FACTORIES) {
            for (Extractor extractor : factory.createExtractors(uri, Collections.emptyMap())) {
                if (accepts(extractor, open(file, 0))) {
                    return extractor;
                }
            }
        }
        // null means no sniff accepted; read then prints a message and returns without failing.
        return null;
    }

    /** Whether the extractor's sniff accepts the input; a sniff that runs out of input is a no. */
    static boolean accepts(Extractor extractor, ExtractorInput input) throws IOException {
        try {
            // A short file can make a sniff read past the end; counting that EOFException as a
            // refusal lets recognise move on to the next extractor, while other IOExceptions still
            // propagate.
            return extractor.sniff(input);
        } catch (EOFException e) {
            return false;
        }
    }

    private static ExtractorInput open(RandomAccessFile file, long position) throws IOException {
        // Seeking first makes file::read continue from the position the input reports; the length
        // given is always the whole file's.
        file.seek(position);
        return new DefaultExtractorInput(file::read, position, file.length());
    }

    /** Keeps a track's MIME type and counts its samples; their data is skipped. */
    private static final class Track implements TrackOutput {
        /**
         * One 4096-byte scratch buffer per track: a request for 10000 bytes reads at most 4096 in
         * this call and returns the count read.
         */
        private final byte[] skipped = new byte[4096];
        /**
         * Stays null if format is never called, and then prints as null.
         */
        private String mimeType;
        private int samples;

        @Override
        public void format(Format format) {
            // A later format call replaces the earlier MIME type.
            mimeType = format.sampleMimeType;
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart)
                throws IOException {
            int read = input.read(skipped, 0, Math.min(length, skipped.length));
            // End of input is passed back as the result when the caller allows it; otherwise it
            // becomes EOFException.
            if (read == C.RESULT_END_OF_INPUT && !allowEndOfInput) {
                throw new EOFException();
            }
            return read;
        }

        @Override
        public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
            // Moving the array's position past length bytes discards data that is already in
            // memory.
            data.skipBytes(length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            // Counts metadata calls, so every sample counts once whatever its size or flags.
            samples++;
        }
    }
}
