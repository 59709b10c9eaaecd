// Stand-in for yanzhenjie Album 2.x (com.yanzhenjie.album): the picker, a grid of the device's pictures (MediaStore)
// with a camera cell; "完成" hands the chosen AlbumFiles to onResult, leaving by back to onCancel.
package com.yanzhenjie.album.app;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;
    private ImageMultipleWrapper options;
    private final List<String> paths = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private BaseAdapter adapter;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = ImageMultipleWrapper.current;
        if (options == null) {
            finish();
            return;
        }
        if (options.checkedList != null) {
            for (AlbumFile f : options.checkedList) chosen.add(f.getPath());
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.widget == null ? Color.DKGRAY : options.widget.getToolBarColor());
        if (options.widget != null) getWindow().setStatusBarColor(options.widget.getStatusBarColor());
        TextView title = new TextView(this);
        title.setText(options.widget == null || options.widget.getTitle() == null ? "选择图片" : options.widget.getTitle());
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> deliver());
        bar.addView(done);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(Math.max(1, options.columnCount));
        grid.setBackgroundColor(Color.BLACK);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (options.camera) paths.add(null);
        paths.addAll(queryImages());
        adapter = new Cells();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(paths.get(position)));
    }

    private List<String> queryImages() {
        List<String> list = new ArrayList<>();
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String p = c.getString(0);
                if (p != null && new File(p).exists()) list.add(p);
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法读取相册", Toast.LENGTH_SHORT).show();
        }
        return list;
    }

    private void toggle(String path) {
        if (path == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            } catch (RuntimeException e) {
                Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            }
        } else if (chosen.remove(path)) {
            adapter.notifyDataSetChanged();
        } else if (chosen.size() >= options.selectCount) {
            Toast.makeText(this, "最多选择" + options.selectCount + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            chosen.add(path);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) return;
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        if (bitmap == null) return;
        File file = new File(getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return;
        }
        paths.add(options.camera ? 1 : 0, file.getPath());
        toggle(file.getPath());
    }

    private void deliver() {
        delivered = true;
        ArrayList<AlbumFile> result = new ArrayList<>();
        for (String p : chosen) {
            AlbumFile f = new AlbumFile();
            f.setPath(p);
            result.add(f);
        }
        if (options.result != null) options.result.onAction(result);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (options != null && !delivered && isFinishing() && options.cancel != null) options.cancel.onAction("User canceled.");
        if (ImageMultipleWrapper.current == options) ImageMultipleWrapper.current = null;
    }

    private class Cells extends BaseAdapter {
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
            int size = parent.getWidth() / Math.max(1, options.columnCount);
            FrameLayout cell = new FrameLayout(AlbumActivity.this);
            cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 240));
            String path = paths.get(position);
            if (path == null) {
                TextView camera = new TextView(AlbumActivity.this);
                camera.setText("拍照");
                camera.setTextColor(Color.WHITE);
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                cell.addView(camera, new FrameLayout.LayoutParams(-1, -1));
                return cell;
            }
            ImageView image = new ImageView(AlbumActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            Album.load(image, path);
            int index = chosen.indexOf(path);
            if (index >= 0) {
                TextView mark = new TextView(AlbumActivity.this);
                mark.setText(String.valueOf(index + 1));
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xff0044fe);
                mark.setPadding(12, 4, 12, 4);
                cell.addView(mark, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
