package net.duohuo.magappx.chat.fragment;

import android.support.v4.app.Fragment;

/**
 * Tab of the "message" link.
 */
public class MessageFromIconFragment extends Fragment {
}
