/*
 * Lazily created singleton that wraps Glide loads with shared options for profile pictures, remote
 * images, GIFs and local files. Each method takes the caller's RequestManager, so the request
 * follows that manager's lifecycle. Each method then starts a load, applies crop, cache and
 * placeholder options, and delivers the result to the given ImageView.
 */
package com.lorrilia.im.support.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorrilia.im.R;

import java.io.File;

import timber.log.Timber;

public class DisplayImage {

    private static DisplayImage displayImage;

    private DisplayImage(){
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static DisplayImage getInstance(){
        if(displayImage==null){
            displayImage = new DisplayImage();
        }
        return displayImage;
    }

    /**
     * fitCenter replaces the circleCrop set before it, and the later apply of circleCropTransform
     * sets the circle crop again, so the image ends up circular. The default driver drawable is
     * shown while loading and on failure.
     */
    public void displayProfileImage(RequestManager mContext, ImageView imageView, String url){
        mContext.load(url)
                .apply(new RequestOptions()
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .fitCenter()
                        .error(R.drawable.ic_driver_defualt)
                        .placeholder(R.drawable.ic_driver_defualt))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * Loads a Bitmap into a SimpleTarget that only sets the bitmap on success. Because
     * SimpleTarget does nothing on load start or failure, the placeholder and error drawables are
     * never drawn into the view.
     */
    public void displayImageAsBitmap(RequestManager mContext, ImageView imageView, String url){
        mContext.asBitmap().load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.bg_placeholder_selector)
                        .placeholder(R.drawable.bg_placeholder_selector))
                .apply(RequestOptions.centerCropTransform())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Center-cropped load that cross-fades from the placeholder to the image once it arrives.
     */
    public void displayImage(RequestManager mContext, ImageView imageView, String url){
        Timber.d("displayImage-->%s", url);
        mContext.load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.bg_placeholder_selector)
                        .placeholder(R.drawable.bg_placeholder_selector))
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }


    /**
     * Loads an animated GIF from a resource id and caches the decoded resource on disk. The
     * listener receives the success or failure callbacks.
     */
    public void displayGifImage(RequestManager mContext, ImageView imageView, int resId, RequestListener<GifDrawable> listener){
        mContext.asGif().load(resId)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter())
                .listener(listener).into(imageView);
    }

    /**
     * Loads a local file with a cross-fade and no crop, cache or placeholder options.
     */
    public void displayLocalImage(RequestManager mContext, ImageView imageView, File file){
        mContext.load(file)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

    }
}
