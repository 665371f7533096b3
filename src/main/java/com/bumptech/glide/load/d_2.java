/*
 * Runs a list of image header parsers in turn over one stream and returns the first answer any of
 * them gives. b returns an image type, or UNKNOWN if none matches, and a returns an orientation,
 * or -1 if none finds one. Both methods mark the stream once and reset it after every parser, so
 * each parser reads from the same starting byte.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class d_2 {
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // A null stream gets the "not found" answer straight away, and no parser is called.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // mark and reset need a stream that supports marking, so other streams are wrapped in a
        // buffered stream that takes its buffers from the ArrayPool.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Let every parser read up to 5 MB before the stream is rewound for the next one.
        inputStream.mark(5242880);
        int size = list.size();
        // An empty parser list skips the loop and returns UNKNOWN.
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The reset sits in finally, so it also runs when a parser returns a match or
                // throws. If a parser reads past the 5 MB mark limit, this reset can itself throw
                // an IOException.
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int a(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                // -1 means this parser could not tell, so the loop moves on to the next parser.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                inputStream.reset();
            }
        }
        return -1;
    }
}
