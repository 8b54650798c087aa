package com.lorrilia.im.data.local.model;

import android.text.TextUtils;

public class LocalImage {
    public String originFilePath;           //사용자가 선택한 원본 이미지 파일
    public String path;                     //서버로 전송할 리사이징 이미지 파일
    public int width;                       //실제 이미지 넓이
    public int height;                      //실제 이미지 높이

    public LocalImage() {
    }

    public LocalImage(String originFilePath, String path, int width, int height) {
        this.originFilePath = originFilePath;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    /**
     * @return 이미지 파일 경로 유무
     */
    public boolean isExistImageFile() {
        // True for any non-empty path string; null and empty both count as absent, and the file
        // itself is not checked on disk.
        return !TextUtils.isEmpty(path);
    }

    public boolean isExistOriginImageFile() {
        return !TextUtils.isEmpty(originFilePath);
    }
}
