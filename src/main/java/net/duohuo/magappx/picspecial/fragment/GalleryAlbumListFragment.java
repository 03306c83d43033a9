package net.duohuo.magappx.picspecial.fragment;

import android.support.v4.app.Fragment;

/**
 * Tab of the "galleryAlbumList" link.
 */
public class GalleryAlbumListFragment extends Fragment {
}
