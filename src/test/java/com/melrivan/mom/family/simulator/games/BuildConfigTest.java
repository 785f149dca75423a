/*
 * Parses src/main/AndroidManifest.xml from the working directory and checks that the root
 * element's package, versionCode and versionName equal BuildConfig's values.
 */
package com.melrivan.mom.family.simulator.games;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class BuildConfigTest {
    @Test
    public void manifestCarriesTheIdAndVersionOfBuildConfig() throws Exception {
        Element manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        assertEquals(BuildConfig.APPLICATION_ID, manifest.getAttribute("package"));
        // The parser is not namespace-aware, so the qualified name "android:versionCode" matches
        // as written; a missing attribute reads as an empty string and fails.
        assertEquals(String.valueOf(BuildConfig.VERSION_CODE), manifest.getAttribute("android:versionCode"));
        assertEquals(BuildConfig.VERSION_NAME, manifest.getAttribute("android:versionName"));
    }
}
