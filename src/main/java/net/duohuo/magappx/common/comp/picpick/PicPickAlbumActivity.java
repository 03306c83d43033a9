/*
 * Lists media store paths in a grid whose adapter reads paths, videos and picked directly, with an
 * optional camera cell in front that getItem reports as null. Every tap goes through onCell, which
 * either hands back at once or toggles the picked list and redraws the grid. The media query runs
 * only once reading is allowed, either in onCreate or after a granted permission result. The
 * camera cell writes to a timestamped cache file, kept in photo until the capture result comes
 * back.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.PicUploadLine;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Screen of the "pic_pick_album" link: the device's pictures, newest first, and its videos as well
 * when "loaderVideo" is "true". With "single" a tap hands the picture back at once; otherwise taps
 * select up to "max" and the done key hands them back (none picked, nothing). A video is handed
 * back alone, with "mediatype" 2. "iscamera" 1 puts a first cell that takes a photo. The result is RESULT_OK with
 * "result", a JSON array of absolute paths; back hands back nothing.
 */
public class PicPickAlbumActivity extends MagBaseActivity {
    static final int CAMERA = 1;
    /**
     * Injected in setContentView; the other options are read from the intent directly.
     */
    @Extra
    String loaderVideo;
    boolean single;
    boolean camera;
    int max;
    File photo;
    /**
     * paths keeps the query order, newest first; videos marks which of them are videos; picked
     * keeps the selection in tap order, which is the order handed back.
     */
    final List<String> paths = new ArrayList<>();
    final Set<String> videos = new HashSet<>();
    final List<String> picked = new ArrayList<>();
    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_pick_album);
        setTitle("相册");
        single = getIntent().getBooleanExtra("single", false);
        camera = getIntent().getIntExtra("iscamera", 0) == 1;
        // Without a max extra the limit is PicUploadLine.MAX.
        max = getIntent().getIntExtra("max", PicUploadLine.MAX);
        if (!single) {
            getNavigator().setActionText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (picked.isEmpty()) finish();
                    else handBack(picked, false);
                }
            });
        }
        GridView gridV = findViewById(R.id.grid);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // One extra cell for the camera when it is on.
                return paths.size() + (camera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                // With the camera cell, position 0 is null and the rest shift by one: position 3
                // reads paths[2].
                return camera ? (position == 0 ? null : paths.get(position - 1)) : paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each cell is square, a quarter of the screen width.
                int size = getResources().getDisplayMetrics().widthPixels / 4;
                String path = (String) getItem(position);
                if (path == null) {
                    TextView cameraV = new TextView(PicPickAlbumActivity.this);
                    cameraV.setText("拍照");
                    cameraV.setGravity(Gravity.CENTER);
                    cameraV.setBackgroundResource(R.color.grey_bg);
                    cameraV.setLayoutParams(new AbsListView.LayoutParams(size, size));
                    return cameraV;
                }
                // Only a FrescoImageView is reused; the camera TextView is built fresh each time
                // and never recycled into a picture cell.
                FrescoImageView picV = convertView instanceof FrescoImageView ? (FrescoImageView) convertView : new FrescoImageView(PicPickAlbumActivity.this);
                picV.setLayoutParams(new AbsListView.LayoutParams(size, size));
                int pad = IUtil.dip2px(PicPickAlbumActivity.this, 3);
                picV.setPadding(pad, pad, pad, pad);
                // The 3dp padding leaves a frame in the background colour: the link colour when
                // picked, dark grey for a video, white otherwise.
                picV.setBackgroundResource(picked.contains(path) ? R.color.link : videos.contains(path) ? R.color.grey_dark : R.color.white);
                picV.setWidthAndHeight(size, size);
                picV.loadLocalImage(path, R.color.image_def);
                return picV;
            }
        };
        gridV.setAdapter(adapter);
        gridV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCell((String) adapter.getItem(position));
            }
        });
        // If reading is not allowed yet, the grid stays empty until a granted permission result
        // calls load.
        if (new PermissionChecker(this).isMediaReadable()) load();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code whose first result is granted triggers load.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) load();
    }

    /** The media store's pictures (and videos), newest first; a device with none leaves the grid empty. */
    void load() {
        // Only the exact string true turns videos on.
        boolean withVideo = "true".equals(loaderVideo);
        String type = MediaStore.Files.FileColumns.MEDIA_TYPE;
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String[] args = withVideo ? new String[]{image, String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)} : new String[]{image};
        // The selection is media_type=? with the image type, or, with videos on, media_type=? OR
        // media_type=?; rows are sorted by DATE_ADDED descending.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA, type}, withVideo ? type + "=? OR " + type + "=?" : type + "=?",
                args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) return;
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            paths.add(path);
            // Column 1 is the media type, so videos are recorded by path alongside the list.
            if (cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) videos.add(path);
        }
        cursor.close();
        adapter.notifyDataSetChanged();
    }

    void onCell(String path) {
        // Checks run in this order: camera cell, video (handed back alone even in multi-pick,
        // ignoring what is picked), single mode, unpick, limit, pick. With max 9 and 9 picked, a
        // tenth picture only shows a toast.
        if (path == null) {
            takePhoto();
        } else if (videos.contains(path)) {
            handBack(Collections.singletonList(path), true);
        } else if (single) {
            handBack(Collections.singletonList(path), false);
        } else if (picked.contains(path)) {
            picked.remove(path);
        } else if (picked.size() >= max) {
            showToast("最多选择" + max + "张图片");
        } else {
            picked.add(path);
        }
        // Redraws so the cell frames show the new selection.
        adapter.notifyDataSetChanged();
    }

    void takePhoto() {
        // Without camera permission nothing happens.
        if (!new PermissionChecker(this).hasCameraPermission(this)) return;
        // The target file is kept in photo so that the capture result can hand back its path.
        photo = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, "net.duohuo.magapp.jiazaijingmen.fileprovider", photo) : Uri.fromFile(photo);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture hands back; a cancelled one leaves the grid open.
        if (requestCode == CAMERA && resultCode == RESULT_OK) {
            handBack(Collections.singletonList(photo.getAbsolutePath()), false);
        }
    }

    void handBack(List<String> files, boolean video) {
        // result is a JSON array string of absolute paths, e.g. a single photo gives a one-element
        // array.
        Intent data = new Intent().putExtra("result", new JSONArray(new ArrayList<Object>(files)).toJSONString());
        // mediatype 2 is set only for a video; pictures carry no mediatype.
        if (video) data.putExtra("mediatype", 2);
        setResult(RESULT_OK, data);
        finish();
    }
}
