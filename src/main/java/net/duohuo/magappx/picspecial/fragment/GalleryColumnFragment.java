package net.duohuo.magappx.picspecial.fragment;

import android.support.v4.app.Fragment;

/**
 * Tab of the "galleryColumn" link.
 */
public class GalleryColumnFragment extends Fragment {
}
