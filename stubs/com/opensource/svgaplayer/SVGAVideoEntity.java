// Stand-in for SVGAPlayer 2.6 (com.opensource.svgaplayer): a parsed movie; keeps its size, frame rate and frame count.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final float width;
    private final float height;
    private final int fps;
    private final int frames;

    SVGAVideoEntity(float width, float height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
    }

    /** Play time of one run, in milliseconds. */
    long getDurationMillis() {
        return fps > 0 ? frames * 1000L / fps : 0;
    }

    int getFrames() {
        return frames;
    }

    float getWidth() {
        return width;
    }

    float getHeight() {
        return height;
    }
}
