/*
 * Glide helpers that load a drawable resource or a URL into an ImageView. They show the same
 * avatar image as a placeholder while loading and as the fallback on error. The URL loaders
 * center-crop the image and then round its corners, either all of them or only those given.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellatia.svideo.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoader {
    /**
     * Shared by every loader here, so changing these static fields changes the placeholder and
     * error image of all later requests.
     */
    public static int placeholderRes = R.mipmap.ic_avatar;
    public static int errorRes = R.mipmap.ic_avatar;


    public static void loadResource(Context context, @DrawableRes int resId, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(errorRes);
        // asDrawable keeps the resource as a Drawable, and no crop or rounding is applied to it.
        Glide.with(context).asDrawable()
                .load(resId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角
     *
     * @param url       加载地址
     * @param radius    圆角大小
     */
    public static void loadRounded(Context context, String url, ImageView imageView, float radius) {
        // CenterCrop runs before rounding, so the corners are cut from the cropped bounds. The
        // radius is truncated to an int, so 8.7 becomes 8, and the 0 margin keeps the corners at
        // the image edge.
        RequestOptions options = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) radius, 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(placeholderRes)
                .error(errorRes);

        // Glide.with(context) ties the request to the lifecycle of the given context.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角
     *
     * @param url       加载地址
     * @param radius    圆角大小
     * @param corners   圆角位置
     */
    public static void loadRoundedWithType(Context context, String url, ImageView imageView, float radius, RoundedCornersTransformation.CornerType corners) {
        // Same as loadRounded, except that only the corners named by the given type are rounded.
        RequestOptions options = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) radius, 0, corners)))
                .placeholder(placeholderRes)
                .error(errorRes);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
