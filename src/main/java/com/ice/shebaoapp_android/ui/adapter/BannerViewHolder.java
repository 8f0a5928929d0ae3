/*
 * Gives the banner widget one ImageView per page, stretched to fill with FIT_XY, and fills it by
 * decoding each page's string data as Base64 into a bitmap. createView must run before
 * setBackgroundRes and updateUI, because both use the view it stores.
 */
package com.ice.shebaoapp_android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ice.shebaoapp_android.ui.widget.convenientbanner.holder.BannerHolder;
import com.ice.shebaoapp_android.util.AppUtils;

/**
 * Banner图片适配器
 */
public class BannerViewHolder implements BannerHolder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void setBackgroundRes(Context context, int currentPosition, int resId) {
        imageView.setBackgroundResource(resId);
    }

    @Override
    public void updateUI(Context context, int position, String data) {
        imageView.setImageBitmap(AppUtils.decodeBase64Bitmap(data));
    }


}
