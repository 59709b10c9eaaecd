/*
 * Reads a file from the app's assets into a single string, and offers a call that reads the
 * bundled province.json that way.
 */
package io.dcloud.H5C4E29E6.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line terminators, so lines are joined with no separator. This is
                // harmless for JSON but merges lines of plain text.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On a missing file or read error, whatever was read so far is returned, which is ""
            // if nothing was read.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 读取 assets 目录下的省市区json数据
     */
    public void getProviceCityArae(Context context) {
        getJson(context, "province.json");
    }
}
