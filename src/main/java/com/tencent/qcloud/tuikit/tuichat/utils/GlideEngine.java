/*
 * The picker gets one shared engine from createGlideEngine and calls the loader that fits each
 * view: plain, grid thumbnail, folder cover, GIF, and a variant that reports loading state. Each
 * loader starts a new Glide request tied to the given Context and ImageView. Glide replaces any
 * earlier request for that same view.
 */
package com.tencent.qcloud.tuikit.tuichat.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture picker's image loader, done with Glide. Long images are shown in the plain
 * ImageView as well.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created on the first createGlideEngine call and reused after that.
     */
    private static GlideEngine instance;

    /**
     * Not public, so callers outside the package use createGlideEngine. Only same-package code and
     * subclasses can construct one.
     */
    protected GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // The loading state is shown before the request starts. It is hidden by whichever listener
        // method Glide calls when the request ends, on success or failure alike.
        if (callback != null) {
            callback.onShowLoading();
        }
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Returning false lets Glide go on and handle the failure in the view as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Returning false lets Glide set the drawable into imageView itself.
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap decodes a single still image, so an animated cover shows one frame. centerCrop
        // fills the cover view.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the grid cell and cuts off whatever overflows it.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
