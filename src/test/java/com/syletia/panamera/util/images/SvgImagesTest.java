/*
 * Under Robolectric, checks that GlideImages hands out an ImageRequestManager for the application,
 * then decodes an inline 24 by 12 SVG with SvgDecoder and turns it into a PictureDrawable with
 * SvgTranscoder, whose intrinsic size must match the document's.
 */
package com.syletia.panamera.util.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;
import com.syletia.panamera.util.images.svg.SvgDecoder;
import com.syletia.panamera.util.images.svg.SvgTranscoder;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android classes and application context on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class SvgImagesTest {

    @Test
    public void glideHandsOutTheAppsRequestManagerAndDrawsSvg() throws Exception {
        assertTrue(GlideImages.with(RuntimeEnvironment.getApplication()) instanceof ImageRequestManager);

        // The document declares width 24 and height 12, the size the drawable must report.
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"12\">"
                + "<rect width=\"24\" height=\"12\" fill=\"#00ff00\"/></svg>";
        // The requested 24 by 12 matches the document's own size.
        Resource<SVG> decoded = new SvgDecoder().decode(
                new ByteArrayInputStream(svg.getBytes(StandardCharsets.UTF_8)), 24, 12, new Options());
        Resource<PictureDrawable> drawable = new SvgTranscoder().transcode(decoded, new Options());
        assertEquals(24, drawable.get().getIntrinsicWidth());
        assertEquals(12, drawable.get().getIntrinsicHeight());
    }
}
