package net.duohuo.magappx.main.user.fragment;

import android.support.v4.app.Fragment;

/**
 * Placeholder: the plainest fragment that lets its route create it.
 */
public class UserPhotoAlbumFragment extends Fragment {
}
