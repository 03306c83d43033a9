/*
 * Holds one album row: a numeric album_id with its title, desc and cover_pic_tburl, each read back
 * through a plain getter.
 */
package net.duohuo.magappx.video.model;

/**
 * A video album of the album list (API.Video.albumList).
 */
public class AllVideoAlbumItem {
    public int album_id;
    public String title;
    public String desc;
    public String cover_pic_tburl;

    public int getAlbumId() { return album_id; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getCoverPicTburl() { return cover_pic_tburl; }
}
