package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of picked pictures with a "+" cell. "+" opens the album picker (request 4098), with videos
 * when the host asks for them; the paths it returns (a JSON array under "result") are shown and
 * uploaded at once; getPicAids gives the attachment ids joined by commas once isUploaded is true.
 */
public class PicUploadLine extends LinearLayout {
    public static final int MAX = 9;
    private final List<RichContent.Pic> pics = new ArrayList<>();
    private final TextView addV;
    private String uploadType;
    private boolean loaderVideo;

    public PicUploadLine(Context context) {
        this(context, null);
    }

    public PicUploadLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addV = new TextView(context);
        addV.setText("+");
        addV.setTextSize(30);
        addV.setGravity(Gravity.CENTER);
        addV.setBackgroundColor(Color.parseColor("#f1f1f1"));
        int size = cellSize();
        addV.setLayoutParams(new LayoutParams(size, size));
        addV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
        addView(addV);
    }

    /** Opens the album picker for the pictures the row still has room for (and videos, if the host asked). */
    public void pick() {
        if (getContext() instanceof Activity) {
            Intent intent = new Intent(getContext(), PicPickAlbumActivity.class);
            intent.putExtra("max", MAX - pics.size());
            intent.putExtra("loaderVideo", String.valueOf(loaderVideo));
            ((Activity) getContext()).startActivityForResult(intent, 4098);
        }
    }

    private int cellSize() {
        return IUtil.dip2px(getContext(), 70);
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    /** Whether "+" lists the device's videos with its pictures; the host then takes a video result itself. */
    public void setLoaderVideo(boolean loaderVideo) {
        this.loaderVideo = loaderVideo;
    }

    public List<RichContent.Pic> getPics() {
        return pics;
    }

    public boolean isUploaded() {
        for (RichContent.Pic pic : pics) {
            if (!pic.isUpload) return false;
        }
        return true;
    }

    public String getPicAids() {
        List<String> aids = new ArrayList<>();
        for (RichContent.Pic pic : pics) {
            if (!TextUtils.isEmpty(pic.aid)) aids.add(pic.aid);
        }
        return TextUtils.join(",", aids);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null || TextUtils.isEmpty(intent.getStringExtra("result"))) return;
        JSONArray paths = JSONArray.parseArray(intent.getStringExtra("result"));
        for (int i = 0; i < paths.size() && pics.size() < MAX; i++) {
            addPic(paths.getString(i));
        }
    }

    public void addPic(String path) {
        RichContent.Pic pic = new RichContent.Pic();
        pic.url = path;
        pics.add(pic);
        ImageView picV = new ImageView(getContext());
        picV.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        picV.setImageBitmap(BitmapFactory.decodeFile(path, options));
        picV.setBackgroundColor(Color.LTGRAY);
        LayoutParams lp = new LayoutParams(cellSize(), cellSize());
        lp.rightMargin = IUtil.dip2px(getContext(), 5);
        addView(picV, getChildCount() - 1, lp);
        addV.setVisibility(pics.size() < MAX ? VISIBLE : GONE);
        Ioc.get(FileUploader.class).uploadPic(pic);
    }
}
