package com.ice.shebaoapp_android.ui.widget.convenientbanner.holder;

/**
 * Supplies a new holder for each banner page.
 *
 * @param <Holder> the holder type; ConvenientBanner expects a {@link BannerHolder}
 */
public interface BannerHolderCreator<Holder> {

    Holder createHolder();
}
