/*
 * Checks that each of the eight factories shared from ReadMediaExample.FACTORIES returns one new
 * extractor of the expected class. Each extractor's sniff must accept a small input of its own
 * format and refuse both zeros and every other factory's input, and the URI-and-headers call must
 * give the same class. FACTORIES, EXTRACTORS and INPUTS are matched by index, so adding a factory
 * means adding an entry at the same position in all three. Sniffing goes through
 * ReadMediaExample.accepts, so running out of input counts as a refusal.
 */
package com.google.android.exoplayer2.extractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtractorsFactoriesTest {
    /**
     * Shared so these tests check the very factories the example recognises files with; index i
     * here pairs with EXTRACTORS and INPUTS.
     */
    private static final ExtractorsFactory[] FACTORIES = ReadMediaExample.FACTORIES;
    /**
     * The expected extractor class for each factory, at the same index as FACTORIES.
     */
    private static final List<Class<?>> EXTRACTORS = List.of(Mp3Extractor.class, FragmentedMp4Extractor.class,
            Mp4Extractor.class, Ac3Extractor.class, Ac4Extractor.class, AdtsExtractor.class, PsExtractor.class,
            TsExtractor.class);
    /** A small input of each factory's format, in the order of FACTORIES. */
    private static final byte[][] INPUTS = {
        frames(6, 417, 0xFF, 0xFB, 0x90, 0x00),
        frames(1, 36, 0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 0, 0, 'i', 's', 'o', 'm',
                0, 0, 0, 16, 'm', 'o', 'o', 'v', 0, 0, 0, 8, 'm', 'v', 'e', 'x'),
        frames(1, 28, 0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 0, 0, 'i', 's', 'o', 'm',
                0, 0, 0, 8, 'm', 'o', 'o', 'v'),
        frames(6, 128, 0x0B, 0x77, 0x00, 0x00, 0x00, 0x40),
        frames(6, 36, 0xAC, 0x40, 0x00, 0x20),
        frames(6, 100, 0xFF, 0xF1, 0x50, 0x80, 0x0C, 0x9F, 0xFC),
        frames(1, 18, 0x00, 0x00, 0x01, 0xBA, 0x44, 0x00, 0x04, 0x00, 0x04, 0x01, 0x00, 0x00, 0x03, 0xF8, 0x00, 0x00, 0x01, 0xE0),
        frames(6, 188, 0x47),
    };

    @Test
    public void eachFactoryGivesANewExtractorThatAcceptsItsFormat() throws IOException {
        for (int i = 0; i < FACTORIES.length; i++) {
            Extractor[] extractors = FACTORIES[i].createExtractors();
            // Exactly one extractor per factory keeps the index pairing with EXTRACTORS valid.
            assertEquals(1, extractors.length);
            assertEquals(EXTRACTORS.get(i), extractors[0].getClass());
            // A second call must give a different object, so each caller gets an extractor of its
            // own.
            assertNotSame(extractors[0], FACTORIES[i].createExtractors()[0]);
            // The simple class name is the failure message, so a failed sniff names its format.
            assertTrue(EXTRACTORS.get(i).getSimpleName(), sniff(extractors[0], INPUTS[i]));
        }
    }

    /** Covers the MP4 extractor refusing a fragmented file, and the fragmented one a plain MP4 file. */
    @Test
    public void eachExtractorRefusesUnknownDataAndTheOtherFormats() throws IOException {
        for (int i = 0; i < FACTORIES.length; i++) {
            String name = EXTRACTORS.get(i).getSimpleName();
            // 2000 zero bytes carry none of the header bytes; a sniff that runs out of data also
            // passes here, since accepts turns EOFException into false.
            assertFalse(name, sniff(FACTORIES[i].createExtractors()[0], new byte[2000]));
            for (int j = 0; j < INPUTS.length; j++) {
                if (j != i) {
                    // Checks the other seven inputs; the message names the input index, e.g.
                    // "Mp4Extractor took input 1" if the plain MP4 extractor took the fragmented
                    // sample.
                    assertFalse(name + " took input " + j, sniff(FACTORIES[i].createExtractors()[0], INPUTS[j]));
                }
            }
        }
    }

    @Test
    public void uriAndHeadersGiveTheSameExtractorsAsTheNoArgumentCall() {
        // The URI and headers are arbitrary values; the result must not depend on them, giving the
        // same single class as the no-argument call.
        Uri uri = Uri.parse("file:///sdcard/clip.media");
        Map<String, List<String>> headers = Map.of("Content-Type", List.of("video/mp4"));
        for (int i = 0; i < FACTORIES.length; i++) {
            Extractor[] extractors = FACTORIES[i].createExtractors(uri, headers);
            assertEquals(1, extractors.length);
            assertEquals(EXTRACTORS.get(i), extractors[0].getClass());
        }
    }

    /**
     * Wraps the bytes in an input that starts at position 0 and reports the array length as its
     * total length, reading through the stream's read method.
     */
    private static boolean sniff(Extractor extractor, byte[] data) throws IOException {
        return ReadMediaExample.accepts(
                extractor, new DefaultExtractorInput(new ByteArrayInputStream(data)::read, 0, data.length));
    }

    /** Count frames of size bytes, each starting with the given header bytes and zero-filled after. */
    private static byte[] frames(int count, int size, int... header) {
        // Frames sit back to back, e.g. frames(6, 188, 0x47) is 1128 bytes with 0x47 at offsets 0,
        // 188, 376, 564, 752 and 940, and zeros everywhere else.
        byte[] data = new byte[count * size];
        for (int frame = 0; frame < count; frame++) {
            for (int k = 0; k < header.length; k++) {
                // Header values are ints so they can be written without casts; narrowing keeps the
                // low eight bits, so 0xFF is stored as -1.
                data[frame * size + k] = (byte) header[k];
            }
        }
        return data;
    }
}
