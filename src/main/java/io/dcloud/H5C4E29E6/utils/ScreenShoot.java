/*
 * Builds share posters as bitmaps on a new background thread and hands the result to a single
 * listener on the main thread. creatShareBitmap draws a fixed 750 by 1150 product poster: the
 * image on top, then a platform-tagged title, the prices and a QR code for the link.
 * creatInviteBitmap scales a background image to 750 wide and lays a QR code, a round avatar and
 * the invite code near its bottom. Both load images synchronously through Glide's submit().get(),
 * which is why the work runs off the main thread, and any exception ends in bitmapFailed. The
 * listener is read only when the result is posted, and a null listener drops the result.
 */
package io.dcloud.H5C4E29E6.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import io.dcloud.H5C4E29E6.ui.mall.newsbean.GoodsPddYouBean;

/**
 * 合成分享海报：商品海报（商品图、标题、价格、推广链接二维码）和邀请海报（背景图、头像、邀请码、二维码）。
 * 图片在子线程下载合成，结果在主线程回调
 */
public class ScreenShoot {
    private static final String TAG = "ScreenShoot";
    /**
     * Poster width in pixels; the product image fills a WIDTH by WIDTH square at the top.
     */
    private static final int WIDTH = 750;
    private BitmapDoneListener listener;
    /**
     * Main-looper handler that done and failed use to move results off the worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface BitmapDoneListener {
        void bitmapDone(Bitmap bitmap);

        void bitmapFailed();
    }

    public void setBitmapDone(BitmapDoneListener listener) {
        this.listener = listener;
    }

    /**
     * @param type        2 淘宝，3 京东，4 拼多多
     * @param pic         商品主图
     * @param codeContent 二维码内容（推广链接）
     */
    public void creatShareBitmap(Activity activity, String type, String pic, GoodsPddYouBean bean, String codeContent) {
        new Thread(() -> {
            try {
                // Blocks the worker thread until Glide has loaded the image at 750 by 750; the
                // application context keeps the load from being tied to the activity's lifecycle.
                Bitmap goods = Glide.with(activity.getApplicationContext()).asBitmap().load(pic).submit(WIDTH, WIDTH).get();
                Bitmap poster = Bitmap.createBitmap(WIDTH, 1150, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(poster);
                canvas.drawColor(Color.WHITE);
                // A null source rect draws the whole image stretched into the top square, whatever
                // its aspect ratio.
                canvas.drawBitmap(goods, null, new Rect(0, 0, WIDTH, WIDTH), null);

                TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setColor(Color.parseColor("#333333"));
                textPaint.setTextSize(30);
                // Maps type 2, 3 or 4 to a bracketed platform tag; any other value gets no tag.
                String platform = "2".equals(type) ? "【淘宝】" : "3".equals(type) ? "【京东】" : "4".equals(type) ? "【拼多多】" : "";
                String title = platform + (bean != null && bean.getData() != null ? bean.getData().getTitle() : "");
                // The title wraps at 450 px from (30, 780) and is cut off after two lines.
                drawText(canvas, textPaint, title, 30, 780, 450, 2);

                Paint pricePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                pricePaint.setColor(Color.parseColor("#FF4544"));
                pricePaint.setTextSize(44);
                // Prices are drawn only when bean data exists, each formatted by Tools.getNumber
                // so that 19.90 shows as 19.9; the second line reuses the paint, switched to a
                // smaller grey struck-through style.
                if (bean != null && bean.getData() != null) {
                    canvas.drawText("券后价 ¥" + Tools.getNumber(bean.getData().getDiscountPrice()), 30, 930, pricePaint);
                    pricePaint.setColor(Color.parseColor("#999999"));
                    pricePaint.setTextSize(26);
                    pricePaint.setStrikeThruText(true);
                    canvas.drawText("原价 ¥" + Tools.getNumber(bean.getData().getPrice()), 30, 980, pricePaint);
                }
                // 220 px QR code for the link, placed in the right column from y 790 to 1010; if
                // creation returns null the poster is still produced without it.
                Bitmap qr = HandleUtils.createQRImage(codeContent, 220, 220);
                if (qr != null) {
                    canvas.drawBitmap(qr, null, new Rect(WIDTH - 250, 790, WIDTH - 30, 1010), null);
                }
                textPaint.setColor(Color.parseColor("#999999"));
                textPaint.setTextSize(22);
                canvas.drawText("长按识别二维码 领券购买", WIDTH - 270, 1050, textPaint);
                done(poster);
            } catch (Exception e) {
                LogUtils.e(TAG, "合成商品海报失败 " + e.getMessage());
                failed();
            }
        }).start();
    }

    /**
     * @param inviteCodeImg 二维码图片地址，erCodeBitmap 为空时用它
     * @param bgUrl         海报背景图
     */
    public void creatInviteBitmap(Activity activity, String inviteCode, String inviteCodeImg, String bgUrl,
                                  Bitmap erCodeBitmap, Bitmap headIconBitmap) {
        new Thread(() -> {
            try {
                Bitmap bg = Glide.with(activity.getApplicationContext()).asBitmap().load(bgUrl).submit().get();
                // Keeps the background's aspect ratio at 750 wide, e.g. a 1080 by 1920 image gives
                // 1920 * 750 / 1080 = 1333; Math.max guards against dividing by zero and against a
                // zero-height bitmap.
                int height = bg.getHeight() * WIDTH / Math.max(bg.getWidth(), 1);
                Bitmap poster = Bitmap.createBitmap(WIDTH, Math.max(height, 1), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(poster);
                canvas.drawBitmap(bg, null, new Rect(0, 0, WIDTH, height), null);

                // A supplied QR bitmap wins; otherwise one is loaded from inviteCodeImg, and with
                // neither the QR is skipped.
                Bitmap qr = erCodeBitmap;
                if (qr == null && !TextUtils.isEmpty(inviteCodeImg)) {
                    qr = Glide.with(activity.getApplicationContext()).asBitmap().load(inviteCodeImg).submit().get();
                }
                // The QR square is a quarter of the width (187 px), with its bottom-right corner
                // 40 px in from the poster's right edge and bottom.
                int qrSize = WIDTH / 4;
                int bottom = height - 40;
                if (qr != null) {
                    canvas.drawBitmap(qr, null, new Rect(WIDTH - qrSize - 40, bottom - qrSize, WIDTH - 40, bottom), null);
                }
                int headSize = 100;
                if (headIconBitmap != null) {
                    Paint headPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // The avatar is scaled to 100 px and drawn as a circle by filling an oval with
                    // a clamped bitmap shader; the translate puts its top-left level with the QR's
                    // top at the left margin, and restore undoes it.
                    Bitmap head = Bitmap.createScaledBitmap(headIconBitmap, headSize, headSize, true);
                    headPaint.setShader(new BitmapShader(head, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    canvas.save();
                    canvas.translate(40, bottom - qrSize);
                    canvas.drawOval(new RectF(0, 0, headSize, headSize), headPaint);
                    canvas.restore();
                }
                Paint codePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                codePaint.setColor(Color.parseColor("#333333"));
                codePaint.setTextSize(32);
                // The invite code's baseline sits 10 px above the shared bottom line at the left
                // margin; a null code prints just the label.
                canvas.drawText("邀请码：" + (inviteCode == null ? "" : inviteCode), 40, bottom - 10, codePaint);
                done(poster);
            } catch (Exception e) {
                LogUtils.e(TAG, "合成邀请海报失败 " + e.getMessage());
                failed();
            }
        }).start();
    }

    /**
     * Draws text wrapped to width at (x, y) and shows at most maxLines lines by clipping below the
     * bottom of the last allowed line; save and restore undo the translate and the clip.
     */
    private void drawText(Canvas canvas, TextPaint paint, String text, int x, int y, int width, int maxLines) {
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0, false);
        canvas.save();
        canvas.translate(x, y);
        canvas.clipRect(0, 0, width, layout.getLineBottom(Math.min(maxLines, layout.getLineCount()) - 1));
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * Posts the finished bitmap to the main thread, where the listener is checked for null.
     */
    private void done(Bitmap bitmap) {
        handler.post(() -> {
            if (listener != null) listener.bitmapDone(bitmap);
        });
    }

    private void failed() {
        handler.post(() -> {
            if (listener != null) listener.bitmapFailed();
        });
    }
}
