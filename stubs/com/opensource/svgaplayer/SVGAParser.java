// Stand-in for SVGAPlayer 2.6 (com.opensource.svgaplayer): reads a .svga file far enough to know the movie's size, frame rate and frame count.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A .svga file is either a zlib-deflated protobuf MovieEntity (2.x) or a zip holding movie.binary
 * (the same protobuf) or movie.spec (JSON, 1.x). Only the movie's params are read. The file is
 * read on the calling thread; the callback comes on the main thread.
 */
public class SVGAParser {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * The asset is read and parsed before this returns, so a large file blocks the caller, while
     * the library decodes on a worker thread.
     */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        try {
            decodeFromInputStream(context.getAssets().open(name), name, callback, true, playCallback, name);
        } catch (IOException e) {
            deliver(callback, null);
        }
    }

    /**
     * cacheKey, playCallback and alias are ignored here, so nothing is cached and onPlay is never
     * called, while the library keeps decoded movies in a cache under the key.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        SVGAVideoEntity video;
        try {
            video = parse(readAll(inputStream));
        } catch (Exception e) {
            video = null;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        deliver(callback, video);
    }

    private void deliver(final ParseCompletion callback, final SVGAVideoEntity video) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (video != null) {
                    callback.onComplete(video);
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 1 && data[0] == 'P' && data[1] == 'K') {
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (entry.getName().equals("movie.binary")) {
                    return parseMovieEntity(readAll(zip));
                }
                if (entry.getName().equals("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                    JSONObject viewBox = movie.getJSONObject("viewBox");
                    return new SVGAVideoEntity((float) viewBox.getDouble("width"), (float) viewBox.getDouble("height"),
                            movie.getInt("fps"), movie.getInt("frames"));
                }
            }
            throw new IOException("no movie in the zip");
        }
        return parseMovieEntity(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
    }

    /** MovieEntity field 2 is MovieParams: 1 viewBoxWidth, 2 viewBoxHeight (float), 3 fps, 4 frames (int32). */
    private static SVGAVideoEntity parseMovieEntity(byte[] data) throws IOException {
        ProtoReader movie = new ProtoReader(data, 0, data.length);
        while (movie.next()) {
            if (movie.field == 2 && movie.wireType == 2) {
                ProtoReader params = new ProtoReader(data, movie.start, movie.end);
                float width = 0, height = 0;
                int fps = 0, frames = 0;
                while (params.next()) {
                    if (params.field == 1) width = Float.intBitsToFloat((int) params.value);
                    if (params.field == 2) height = Float.intBitsToFloat((int) params.value);
                    if (params.field == 3) fps = (int) params.value;
                    if (params.field == 4) frames = (int) params.value;
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
        }
        throw new IOException("no movie params");
    }

    /** Walks the fields of one protobuf message. */
    private static class ProtoReader {
        private final byte[] data;
        private int pos;
        private final int limit;
        int field;
        int wireType;
        long value;
        int start;
        int end;

        ProtoReader(byte[] data, int from, int to) {
            this.data = data;
            this.pos = from;
            this.limit = to;
        }

        boolean next() throws IOException {
            if (pos >= limit) {
                return false;
            }
            long key = varint();
            field = (int) (key >>> 3);
            wireType = (int) (key & 7);
            if (wireType == 0) {
                value = varint();
            } else if (wireType == 1 || wireType == 5) {
                int size = wireType == 1 ? 8 : 4;
                check(size);
                value = 0;
                for (int i = size - 1; i >= 0; i--) {
                    value = (value << 8) | (data[pos + i] & 0xff);
                }
                pos += size;
            } else if (wireType == 2) {
                int size = (int) varint();
                check(size);
                start = pos;
                end = pos + size;
                pos = end;
            } else {
                throw new IOException("unsupported wire type " + wireType);
            }
            return true;
        }

        private long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                check(1);
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        private void check(int size) throws IOException {
            if (size < 0 || pos + size > limit) {
                throw new IOException("truncated");
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
