/*
 * Plain mutable holder for one banner page, filled field by field; imageRes is boxed so that an
 * unset resource is null rather than 0.
 */
package model;

/**
 * One banner page: an image from imageUrl or else imageRes, an optional caption, and scaleType
 * (1 fit, 2 center crop, 3 center inside, else unscaled).
 */
public final class BannerItem {
    public String caption;
    public String imageUrl;
    public Integer imageRes;
    public int scaleType;
}
