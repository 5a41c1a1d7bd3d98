// Stand-in: appcompat's AppCompatResources.getDrawable as the merged CallDetailsAction (kind 8) calls it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class DrawableLoader {
    public static Drawable load(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
