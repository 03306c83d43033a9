/*
 * Flips the applaud state of the item a DataView shows. After login, it posts the item's id under
 * the caller's key to either the add or the cancel URL. Only on success does it change the flag
 * and count and redraw the view. The view's context must be an Activity, as the cast requires.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Applauds a feed row's item, or takes the applaud back, after login; the row changes on success.
 */
public class ApplaudToggle {

    /** An item that can be applauded, sent to the server under its id. */
    public interface Item {
        String getId();

        boolean isApplaud();

        void setApplaud(boolean applaud);

        int getApplaudCount();

        void setApplaudCount(int applaudCount);
    }

    public static <T extends Item> void toggle(final DataView<T> view, final String addUrl, final String cancelUrl, final String idKey) {
        if (view.getData() == null) return;
        UserApi.afterLogin((Activity) view.getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final T item = view.getData();
                // The target state is read inside the login callback, so it reflects the item as
                // it is once login finishes.
                final boolean applaud = !item.isApplaud();
                Net net = Net.url(applaud ? addUrl : cancelUrl);
                net.param(idKey, item.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            item.setApplaud(applaud);
                            // For example, a count of 5 that is not yet applauded becomes 6, and
                            // an applauded 5 becomes 4. A failed request leaves the item
                            // unchanged.
                            item.setApplaudCount(item.getApplaudCount() + (applaud ? 1 : -1));
                            view.notifyChange();
                        }
                    }
                });
            }
        });
    }
}
