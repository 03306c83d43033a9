/*
 * Pages through the urls of the pics extra with a ViewPager whose adapter builds one fit-centred
 * picture view per page and drops it when the pager lets it go. The selected page drives the i/n
 * label and current(). Both the save and share actions read current(), which is null when there
 * are no pictures. Saving downloads the current url into the app's pictures folder, or the cache
 * folder, and shows the spinner until the download ends.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.ActionSheet;

import java.io.File;

/**
 * Full-screen pictures to swipe through, starting at the picture given ("pics" String[] of urls,
 * "index" int). Shows "i/n", saves the current picture, shares its link; a tap on the bars hides
 * or shows them. The post bar (author, like, comment) has no data from the callers and stays
 * hidden.
 */
public class PhotoPagerActivity extends MagBaseActivity {
    ViewPager mViewPager;
    View bottomLayoutV;
    View saveV;
    TextView countV;
    View titleBoxV;
    ProgressBar progressBar;
    ImageView shrinkV;
    TextView commentNumV;
    ImageView thumbsUpIcon;
    TextView thumbsUpNum;
    View menuBoxV;
    View bottomBoxV;
    FrescoImageView headV;
    FrescoImageView headTagV;
    TextView nameV;
    TextView countsV;

    String[] pics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(R.layout.photo_pager_activity);
        pics = getIntent().getStringArrayExtra("pics");
        // A missing pics extra becomes an empty array, so the adapter, the label and current() all
        // work with zero pages.
        if (pics == null) pics = new String[0];
        // Clamps index into the array: index 5 with 3 pics gives 2, and -1 gives 0. With no pics,
        // min gives -1 and max brings it back to 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra("index", 0), pics.length - 1));
        // The menu and post bars start hidden; the download spinner shows only while saving.
        menuBoxV.setVisibility(View.GONE);
        bottomBoxV.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so identity is the
                // test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(PhotoPagerActivity.this);
                picV.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
                picV.loadView(pics[position], R.color.black);
                picV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on any picture toggles the title bar and the bottom bar.
                        bottomBoxClikc();
                    }
                });
                container.addView(picV, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return picV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view frees the page; a page swiped back to is built and loaded
                // again.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        mViewPager.setCurrentItem(index, false);
        // The label is set here directly rather than waiting on onPageSelected for the start page.
        showCount(index);
    }

    void showCount(int position) {
        // Shows a 1-based position, e.g. position 0 of 3 gives 1/3; the label is empty when there
        // are no pictures.
        countV.setText(pics.length == 0 ? "" : (position + 1) + "/" + pics.length);
    }

    String current() {
        return pics.length == 0 ? null : pics[mViewPager.getCurrentItem()];
    }

    void onSavePic() {
        final String url = current();
        if (url == null) return;
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null when shared storage is not available, so the app
        // cache folder is used instead.
        if (dir == null) dir = getCacheDir();
        dir.mkdirs();
        // The file name is the url's last path segment with every character other than letters,
        // digits, dot, underscore and dash turned into an underscore: a/b c.jpg gives b_c.jpg.
        String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        // A url ending in a slash leaves an empty name, so the current time in milliseconds plus
        // .jpg is used.
        final File file = new File(dir, name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name);
        progressBar.setVisibility(View.VISIBLE);
        Net net = Net.url(url);
        // Net's own progress is turned off; the activity's progressBar shows instead and is hidden
        // in both the result and the error callback.
        net.showProgress(false);
        net.download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onResult(File result) {
                progressBar.setVisibility(View.GONE);
                Ioc.get(IDialog.class).showToastShort(getActivity(), "图片已保存到" + file.getAbsolutePath());
            }

            @Override
            public void onError() {
                super.onError();
                progressBar.setVisibility(View.GONE);
                Ioc.get(IDialog.class).showToastShort(getActivity(), "保存失败");
            }
        });
    }

    /** Hides the bars when they show, shows them when hidden. */
    void bottomBoxClikc() {
        // The title bar's state decides both bars, so the two always end up showing or hiding
        // together.
        int visibility = titleBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        titleBoxV.setVisibility(visibility);
        bottomLayoutV.setVisibility(visibility);
    }

    void shrinkClick() {
        finish();
        // Closes with no enter animation and a fade-out for the screen that leaves.
        overridePendingTransition(0, R.anim.alpha_out);
    }

    void headBoxClick() {
    }

    void naviActionClick() {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(new String[]{"保存图片", "分享"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                // Item 0 saves; every other item shares.
                if (index == 0) onSavePic();
                else shareBox();
            }
        });
        sheet.show(this);
    }

    void shareBox() {
        if (current() == null) return;
        Share share = new Share();
        // The shared link and the shared picture are both the current picture's url.
        share.url = current();
        share.pic = current();
        SharePopWindow window = new SharePopWindow(this);
        window.setShare(share);
        window.show(this);
    }

    void commentBoxClick() {
    }

    void thumbsUpBoxClick() {
    }
}
