/*
 * Lets the user pick, record or play videos through the shared MediaSelectorManager and lists the
 * chosen file paths in tvResult, one per line. onCreate installs a Glide-backed image loader into
 * the selector singleton, so the picker lists opened later draw their images through Glide.
 * onViewClicked routes the bound views: one button opens the quick-load video picker, one opens
 * the camera, the picture plays a path and back closes the screen. Every selector callback appends
 * its paths to tvResult, the only state the entry points share. Several entry points clear
 * tvResult first, and the picture click reads the last line back as the video to play.
 * getVideoThumbnail turns a single picked video into a bitmap for the picture view.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.devil.library.media.MediaSelectorManager;
import com.devil.library.media.common.ImageLoader;
import com.devil.library.media.config.DVListConfig;
import com.devil.library.media.enumtype.DVMediaType;
import com.devil.library.media.listener.OnSelectMediaListener;
import com.devil.library.media.ui.activity.DVEasyVideoPlayActivity;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class AddVideoActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields in AddVideoActivity_ViewBinding, which assigns them directly,
     * so they cannot be private.
     */
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tv_tvResult_info)
    TextView tvResult;
    @BindView(R.id.iv_video_picture)
    ImageView iv_video_picture;
    /**
     * Tag for the image loader's failure log below.
     */
    private String TAG = "AddVideoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_video);
        // Must follow setContentView because the binding looks views up in the decor view; if the
        // order were swapped, toolbarTvTitle would be null on the next line.
        ButterKnife.bind(this);
        toolbarTvTitle.setText("选择视频");
        // The loader is set on a singleton, so it applies to every picker opened afterwards, not
        // only those started from this screen.
        MediaSelectorManager.getInstance().initImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, final String imagePath, ImageView imageView) {
                Glide.with(context).load(imagePath).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogUtils.e(TAG, "加载失败--》" + e.getMessage() + "\t加载地址-->" + imagePath);
                        // Returning false leaves Glide's default handling in place, so its usual
                        // failure handling still runs after the log line.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // False lets Glide set the loaded drawable into imageView itself.
                        return false;
                    }
                }).into(imageView);
            }
        });
    }

    /**
     * One handler serves four views. The binding class attaches each one through a debouncing
     * listener that calls this method.
     */
    @OnClick({R.id.iv_video_picture, R.id.bt_open, R.id.bt_make, R.id.toolbar_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_open:
                // toolbarTvTitle is passed only to fill the View parameter; neither target method
                // reads it.
                multiSelectVideoQuickLoad(toolbarTvTitle);
                return;
            case R.id.bt_make:
                openCamera(toolbarTvTitle);
                return;
            case R.id.iv_video_picture:
                // tvResult lists the chosen paths a line each; the last one chosen is played.
                String[] paths = tvResult.getText().toString().trim().split("\n");
                // For example, text "a.mp4\nb.mp4\n" trims to "a.mp4\nb.mp4", splits into two
                // entries, and index 1 plays b.mp4.
                DVEasyVideoPlayActivity.openVideo(this, paths[paths.length - 1]);
                return;
            case R.id.toolbar_iv_back:
                finish();
                return;
            default:
                return;
        }

    }
    /**
     * 通过默认的配置打开多选
     *
     * @param view 选文图片入口
     */

    public void defaultConfigMultiSelect(View view) {
        // The result area is not cleared here, so each pick adds its paths below those already
        // shown.
        MediaSelectorManager.openSelectMediaWithConfig(this, MediaSelectorManager.getDefaultListConfigBuilder().build(), new OnSelectMediaListener() {
            @Override
            public void onSelectMedia(List<String> selectMedias) {
                for (String path : selectMedias) {
                    tvResult.append(path + "\n");
                }
            }
        });
    }

    /**
     * 多选，关闭预览功能
     *
     * @param view 多选不预览入口
     */
    public void multiSelectNoPreview(View view) {
        // Same as the default flow but with hasPreview(false); results still accumulate in
        // tvResult.
        MediaSelectorManager.openSelectMediaWithConfig(this, MediaSelectorManager.getDefaultListConfigBuilder().hasPreview(false).build(), new OnSelectMediaListener() {
            @Override
            public void onSelectMedia(List<String> selectMedias) {
                for (String path : selectMedias) {
                    tvResult.append(path + "\n");
                }
            }
        });
    }

    /**
     * 展示多选图片功能，
     * 允许用户设置打开多选，
     * 设置最大的可选图片数量
     * 设置最小的可选图片数量
     * 设置图片选中和未选中的图标资源
     * 设置整个UI的状态栏颜色
     * 设置TitleBar标题字体颜色
     * 设置TitleBar标题
     * 设置TitleBar背景颜色
     * 设置图片展示列数
     * 设置TitleBar右侧文字字体颜色
     * 设置TitleBar右侧文字内容
     * 设置TitleBar右侧文字是否展示
     * 设置确定按钮文字
     * 设置确定按钮文字颜色
     * 设置确定按钮背景
     * 设置图片的缓存目录
     * 设置状态栏字体颜色的显示模式
     */
    public void multiSelect(View view) {
        // Clearing before the picker opens means tvResult holds only this batch once the callback
        // appends it.
        tvResult.setText("");
        // The picker allows between 2 and 9 items and offers both images and videos.
        MediaSelectorManager.openSelectMediaWithConfig(this, MediaSelectorManager
                .getDefaultListConfigBuilder()
                .multiSelect(true)//允许多选
                .maxNum(9)//最大的可选图片数量
                .minNum(2)//最小的可选图片数量
                .checkIconResource(R.mipmap.icon_dv_checked)//设置图片选中的图标
                .unCheckIconResource(R.mipmap.icon_dv_unchecked)//设置图片未选中的图标
                .statusBarColor(0xff0000ff)//设置状态栏的颜色
                .listSpanCount(3)//设置列数
                .statusBarLightMode(true)//设置状态栏的字体颜色模式
                .mediaType(DVMediaType.ALL)//选择所有的图片和视频
                .rigntTitleText("所有图片")//设置右侧显示的文字
                .rightTitleTextColor(0xffffffff)//设置右侧显示文字的颜色
                .rightTitleVisibility(View.VISIBLE)//设置文字是否可见
                .title("资源选择")//设置标题
                .titleTextColor(0xffffffff)//设置标题字体颜色
                .titleBgColor(0xff0000ff)//设置标题的背景颜色
                .sureBtnText("确定")//确定按钮文字
                .sureBtnTextColor(0xffffffff)//确定按钮文字颜色
                .sureBtnBgResource(R.drawable.shape_btn_default)//确定按钮的背景
                .fileCachePath(getCacheDir().getPath())//图片缓存路径
                .mediaType(DVMediaType.ALL)
                .hasPreview(true)//图片是否可以预览
                .build(), new OnSelectMediaListener() {
            @Override
            public void onSelectMedia(List<String> selectMedias) {
                // Paths arrive in the order the library supplies, and each one takes its own line.
                for (String path : selectMedias) {
                    tvResult.append(path + "\n");
                }
            }
        });
    }

    public void multiSelectVideoQuickLoad(View view) {
        // Glide clears its memory cache on the main thread, but its disk cache must be cleared off
        // it, hence the worker thread below.
        Glide.get(this).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks the worker thread until the disk cache is empty.
                Glide.get(AddVideoActivity.this).clearDiskCache();
                // The picker is opened back on the UI thread, and only after the disk clear
                // returns, so it starts with Glide's caches empty.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //快速获取视频第一帧演示
                        DVListConfig listConfig = MediaSelectorManager.getDefaultListConfigBuilder().mediaType(DVMediaType.VIDEO).quickLoadVideoThumb(true).hasPreview(true).build();
                        //选择视频
                        MediaSelectorManager.openSelectMediaWithConfig(AddVideoActivity.this, listConfig, new OnSelectMediaListener() {
                            @Override
                            public void onSelectMedia(List<String> selectMedias) {
                                // The list is not cleared first, so paths from this bt_open pick
                                // follow any earlier ones. The picture click then plays whichever
                                // is last.
                                for (String path : selectMedias) {
                                    tvResult.append(path + "\n");
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }

    public void multiSelectVideoWithLoader(View view) {
        // Same cache-clearing sequence as multiSelectVideoQuickLoad; only quickLoadVideoThumb
        // differs.
        Glide.get(this).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(AddVideoActivity.this).clearDiskCache();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //不使用快速获取视频第一帧
                        DVListConfig listConfig = MediaSelectorManager.getDefaultListConfigBuilder().mediaType(DVMediaType.VIDEO).quickLoadVideoThumb(false).hasPreview(true).build();
                        MediaSelectorManager.openSelectMediaWithConfig(AddVideoActivity.this, listConfig, new OnSelectMediaListener() {
                            @Override
                            public void onSelectMedia(List<String> selectMedias) {
                                for (String path : selectMedias) {
                                    tvResult.append(path + "\n");
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }

    public void singleSelect(View view) {
        // Reset so the single result replaces earlier output.
        tvResult.setText("");
        // A single-choice picker with a camera entry in the grid and cropping turned on, using the
        // given cropSize arguments.
        MediaSelectorManager.openSelectMediaWithConfig(this, MediaSelectorManager
                .getDefaultListConfigBuilder()
                .multiSelect(false)//单选
                .needCamera(true)
                .cameraIconResource(R.mipmap.ic_launcher)
                .listSpanCount(4)//设置列数
                .sureBtnTextColor(0xffffffff)//确定按钮文字颜色
                .statusBarColor(Color.parseColor("#3F51B5"))//设置状态栏的颜色
                .backResourceId(R.drawable.img_back)//设置返回键的图标
                .titleBgColor(Color.parseColor("#3F51B5"))
                .needCrop(true)
                .cropSize(1, 1, 200, 200)
                .build(), new OnSelectMediaListener() {
            @Override
            public void onSelectMedia(List<String> selectMedias) {
                for (String path : selectMedias) {
                    tvResult.append(path + "\n");
                }
            }
        });
    }

    public void openCamera(View view) {
        // tvResult is cleared, so after recording it holds only the camera's output, which is what
        // the picture click will play.
        tvResult.setText("");
        // Uses the library's own camera rather than the system one, with cropping on, any media
        // type, and maxDuration(10).
        MediaSelectorManager.openCameraWithConfig(this, MediaSelectorManager.getDefaultCameraConfigBuilder().
                isUseSystemCamera(false).needCrop(true).cropSize(1, 1, 200, 200).mediaType(DVMediaType.ALL).maxDuration(10).build(), new OnSelectMediaListener() {
            @Override
            public void onSelectMedia(List<String> selectMedias) {
                for (String path : selectMedias) {
                    tvResult.append(path + "\n");
                }
            }
        });
    }

    /*单选视频，通过获取视频第一帧快速加载*/
    public void singleVidoSelect(View view) {
        // Clearing here also makes this video the last line, so a later picture click plays it.
        tvResult.setText("");
        MediaSelectorManager.openSelectMediaWithConfig(this, MediaSelectorManager
                .getDefaultListConfigBuilder()
                .mediaType(DVMediaType.VIDEO)
                .quickLoadVideoThumb(true)
                .hasPreview(true)
                .multiSelect(false)//单选
                .needCamera(true)
                .cameraIconResource(R.mipmap.icon_dv_camera)
                .listSpanCount(4)//设置列数
                .sureBtnTextColor(0xffffffff)//确定按钮文字颜色
                .statusBarColor(Color.parseColor("#3F51B5"))//设置状态栏的颜色
                .backResourceId(R.drawable.add)//设置返回键的图标
                .titleBgColor(Color.parseColor("#3F51B5"))
                .build(), new OnSelectMediaListener() {
            @Override
            public void onSelectMedia(List<String> selectMedias) {
                for (String path : selectMedias) {
                    tvResult.append(path + "\n");
                    // The frame is read for each path, and each one overwrites the image, so the
                    // last path's frame stays. A null bitmap from a failed read leaves the
                    // ImageView empty.
                    Bitmap bitmap = getVideoThumbnail(path);
                    iv_video_picture.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * 获取视屏第一帧，失败时返回null
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        // Stays null if setting the source or reading the frame throws, which is how callers see a
        // failure.
        Bitmap bitmap = null;
        //实例化MediaMetadataRetriever对象
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //设置视频文件路径
            retriever.setDataSource(videoPath);
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Release runs in finally so the retriever's resources are freed even when
                // extraction fails. Its own exception is caught so the bitmap, or null, is
                // still returned.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * A loader for the banner library. It rounds corners with GlideRoundTransform(mContext, 5) and
     * shows a 20%-size thumbnail while the full image loads. The application context keeps the
     * request from being tied to this activity.
     */
    private class MyImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load(path).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).
                    thumbnail(0.2f).into(imageView);
        }
    }
}
