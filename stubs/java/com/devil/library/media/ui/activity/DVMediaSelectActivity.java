// Stand-in for com.devil.library (media selector): a plain grid of the device's pictures/videos (MediaStore) to pick
// from, or a capture with the system camera; the chosen paths go to the OnSelectMediaListener.
package com.devil.library.media.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.devil.library.media.MediaSelectorManager;
import com.devil.library.media.config.DVListConfig;
import com.devil.library.media.enumtype.DVMediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DVMediaSelectActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;
    private final MediaSelectorManager manager = MediaSelectorManager.getInstance();
    private final List<String> paths = new ArrayList<>();
    private final List<String> chosen = new ArrayList<>();
    private DVListConfig config;
    private DVMediaType type;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = manager.listConfig;
        if (config == null) {
            type = manager.cameraConfig == null ? DVMediaType.PHOTO : manager.cameraConfig.mediaType;
            if (savedInstanceState == null) openCamera();
            return;
        }
        type = config.mediaType;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(config.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText(config.title);
        title.setTextColor(config.titleTextColor);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button sure = new Button(this);
        sure.setText(config.sureBtnText);
        sure.setTextColor(config.sureBtnTextColor);
        sure.setOnClickListener(v -> {
            if (chosen.size() < config.minNum) {
                Toast.makeText(this, "至少选择" + config.minNum + "个", Toast.LENGTH_SHORT).show();
            } else {
                deliver(new ArrayList<>(chosen));
            }
        });
        sure.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        bar.addView(sure);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(Math.max(1, config.listSpanCount));
        grid.setBackgroundColor(Color.BLACK);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (config.needCamera) paths.add(null);
        paths.addAll(queryMedia());
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(paths.get(position)));
    }

    private List<String> queryMedia() {
        List<String> list = new ArrayList<>();
        String where;
        if (type == DVMediaType.VIDEO) {
            where = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        } else if (type == DVMediaType.ALL) {
            where = MediaStore.Files.FileColumns.MEDIA_TYPE + " in (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        } else {
            where = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        }
        try (Cursor c = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA}, where, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String p = c.getString(0);
                if (p != null && new File(p).exists()) list.add(p);
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法读取媒体文件", Toast.LENGTH_SHORT).show();
        }
        return list;
    }

    private void onCellClick(String path) {
        if (path == null) {
            openCamera();
        } else if (!config.multiSelect) {
            deliver(Collections.singletonList(path));
        } else if (chosen.remove(path)) {
            adapter.notifyDataSetChanged();
        } else if (chosen.size() >= config.maxNum) {
            Toast.makeText(this, "最多选择" + config.maxNum + "个", Toast.LENGTH_SHORT).show();
        } else {
            chosen.add(path);
            adapter.notifyDataSetChanged();
        }
    }

    private void openCamera() {
        Intent intent = new Intent(type == DVMediaType.VIDEO ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        if (type == DVMediaType.VIDEO && manager.cameraConfig != null && manager.cameraConfig.maxDuration > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, manager.cameraConfig.maxDuration);
        }
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (RuntimeException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            if (config == null) finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        String path = resultCode == RESULT_OK && data != null ? capturedPath(data) : null;
        if (path != null) {
            deliver(Collections.singletonList(path));
        } else if (config == null) {
            finish();
        }
    }

    private String capturedPath(Intent data) {
        Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        if (bitmap != null) {
            File dir = config != null && config.fileCachePath != null ? new File(config.fileCachePath) : getCacheDir();
            File file = new File(dir, "DV_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                return file.getPath();
            } catch (Exception e) {
                return null;
            }
        }
        Uri uri = data.getData();
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void deliver(List<String> result) {
        if (manager.listener != null) manager.listener.onSelectMedia(result);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() / Math.max(1, config.listSpanCount);
            FrameLayout cell = new FrameLayout(DVMediaSelectActivity.this);
            cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 240));
            String path = paths.get(position);
            if (path == null) {
                TextView camera = new TextView(DVMediaSelectActivity.this);
                camera.setText("拍摄");
                camera.setTextColor(Color.WHITE);
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                cell.addView(camera, new FrameLayout.LayoutParams(-1, -1));
                return cell;
            }
            ImageView image = new ImageView(DVMediaSelectActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            if (manager.imageLoader != null) {
                manager.imageLoader.displayImage(DVMediaSelectActivity.this, path, image);
            } else if (path.matches("(?i).*\\.(mp4|3gp|mkv|webm|avi|mov)$")) {
                image.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND));
            } else {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inSampleSize = 8;
                image.setImageBitmap(BitmapFactory.decodeFile(path, o));
            }
            if (chosen.contains(path)) {
                TextView mark = new TextView(DVMediaSelectActivity.this);
                mark.setText(String.valueOf(chosen.indexOf(path) + 1));
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xff0044fe);
                mark.setPadding(12, 4, 12, 4);
                cell.addView(mark, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
