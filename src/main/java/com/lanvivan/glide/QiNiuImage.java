package com.lanvivan.glide;

/**
 * 七牛图片: an image URL whose query (the access token) changes between requests, so Glide keys
 * its cache by the URL without the query. Loaded through QiNiuGlideModule.
 */
public class QiNiuImage {

    /**
     * Must not be null, since getImageId calls indexOf on it.
     */
    private final String imageUrl;

    public QiNiuImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The URL up to the "?", the same for every token.
     */
    public String getImageId() {
        // "a.jpg?e=1&token=x" gives "a.jpg". Without a "?", the whole URL is the id.
        int index = imageUrl.indexOf('?');
        return index < 0 ? imageUrl : imageUrl.substring(0, index);
    }
}
