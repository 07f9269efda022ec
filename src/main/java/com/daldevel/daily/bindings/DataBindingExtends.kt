/*
 * Binding adapters and a conversion for layout expressions: int resources for android:src, int
 * colors turned into ColorDrawables, a right compound drawable, and Glide loads with rounded
 * corners.
 */
package com.daldevel.daily.bindings

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.daldevel.daily.utils.CornerTransform
import com.daldevel.daily.utils.DisplayUtil

@BindingAdapter("android:src")
fun ImageView.setSrc(imageRes: Int) {
    this.setImageResource(imageRes)
}

/**
 * Applies to every int-to-Drawable binding in the module, so a resource ID placed where a Drawable
 * is expected is read as a color.
 */
@BindingConversion
fun convertColorToDrawable(color: Int) = ColorDrawable(color)

@BindingAdapter("android:drawableRight")
fun TextView.setDrawableRight(res: Int?) {
    // A null resource leaves the current compound drawables as they are.
    if(res != null) {
        this.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(this.context, res), null
        )
    }
}

@BindingAdapter("android:glideSrcTopRound")
fun ImageView.setGlideSrcTopRound(res: Any?) {
    if(res != null) {
        val cornerTransform = CornerTransform(this.context, DisplayUtil.getDp(10f));
        cornerTransform.setExceptCorner(false, false, true, true);
        glideLoadIv(res, cornerTransform)
    }
}

@BindingAdapter("android:glideSrcAllRound")
fun ImageView.setGlideSrcAllRound(res: Any?) {
    if(res != null) {
        val cornerTransform = CornerTransform(this.context, DisplayUtil.getDp(10f));
        cornerTransform.setExceptCorner(false, false, false, false);
        glideLoadIv(res, cornerTransform)
    }
}

private fun ImageView.glideLoadIv(res: Any, cornerTransform: CornerTransform) {
    // Skips both memory and disk caches, so every bind loads and transforms the source again.
    Glide.with(this).load(res)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .transform(cornerTransform)
        .into(this)
}
