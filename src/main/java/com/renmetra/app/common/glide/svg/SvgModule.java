/*
 * Extends Glide's registry with two steps: decoding an InputStream into SvgData, then converting
 * SvgData into a PictureDrawable. Together they let an SVG stream be loaded and shown as a
 * picture.
 */
package com.renmetra.app.common.glide.svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import unnamed.ViewPropagationBase;
import unnamed.Registry;
import unnamed.SvgFactory;
import unnamed.SvgLoaderFactory;
import unnamed.SvgData;

public final class SvgModule extends ViewPropagationBase {
    @Override
    public final void applyOptions(Context context, Glide glide, Registry registry) {
        registry.register(SvgData.class, PictureDrawable.class, new SvgFactory(13));
        // Append adds this loader after any already registered for InputStream, so earlier
        // decoders are tried first.
        registry.append("legacy_append", InputStream.class, SvgData.class, new SvgLoaderFactory(1));
    }
}
