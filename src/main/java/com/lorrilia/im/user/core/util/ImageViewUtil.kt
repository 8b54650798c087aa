/*
 * Keeps a folder of images under the app's files directory in step with a list of image URLs.
 * downloadAndDelete works out two things: which URLs still need fetching, and which stored files
 * no longer match any URL. It starts one background download for each missing image and deletes
 * the stale files. Each download turns the URL into a bitmap through Glide, writes it as a PNG
 * named after the URL's last path segment, and reports through DownloadImgListener. Those
 * callbacks advance a shared counter that fires complete once every download has finished or
 * failed.
 */
package com.lorrilia.im.user.core.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImageViewUtil {
    fun downloadAndDelete(context: Context, savedImages: ArrayList<String>, newImages: ArrayList<String>, complete: (ArrayList<String>) -> Unit) {
        // An empty new list returns before anything is deleted, and complete is never called.
        if (newImages.isEmpty()) return
        var saveImg = ArrayList<String>()
        var deleteImg = ArrayList<String>()
        // deleteImg starts as every stored .png/.jpg name, and the loop below strikes out each one
        // that equals the last path segment of a new URL. saveImg keeps the new URLs that are not
        // already in savedImages. Example: stored a.png and b.png, new .../a.png and .../c.png,
        // and saved .../a.png give saveImg [.../c.png] and deleteImg [b.png].
        deleteImg.addAll(getFileName(context))
        saveImg.addAll(newImages)
        savedImages.forEach {
            saveImg.remove(it)
        }

        try {
            newImages.forEach { name ->
                val sName = name.substring(name.lastIndexOf("/") + 1)
                for (fileName in deleteImg) {
                    if (sName == fileName) {
                        // The removal is followed at once by break, so the for loop never goes on
                        // iterating over the changed list.
                        deleteImg.remove(fileName)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.toString())
        }

        LogUtil.i("deleteImg : $deleteImg");
        LogUtil.i("saveImg : $saveImg");

        // size is fixed before any download starts. complete fires when the count of finished
        // callbacks reaches it, and it receives saveImg minus the URLs that failed. If saveImg is
        // empty, no download starts and complete is never called.
        var size = saveImg.size
        var downloadCnt = 0
        saveImg.forEach {
            downloadImg(context, it, object :
                DownloadImgListener {
                override fun onLoadFailed(url: String) {
                    downloadCnt += 1
                    saveImg.remove(url)
                    if (size <= downloadCnt) {
                        complete(saveImg)
                    }
                }

                override fun onResourceReady(url: String) {
                    downloadCnt += 1
                    if (size <= downloadCnt) {
                        complete(saveImg)
                    }
                }

            })
        }
        // Deletion does not wait for the downloads and runs right after they are launched.
        deleteImg.forEach {
            deleteImg(context, it)
        }
    }

    fun downloadImg(context: Context, imgUrl: String, listener: DownloadImgListener) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    Glide.with(context)
                        .asBitmap()
                        .load(imgUrl)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // A failure is reported here. get() then throws, the catch below
                                // logs it and onResourceReady is skipped, so each URL is counted
                                // once.
                                listener.onLoadFailed(imgUrl)
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide pass the bitmap on to get().
                                return false
                            }

                        })
                        .submit()
                        .get()
                }

                // The listener's onResourceReady runs only after the file has been written.
                saveImage(context, bitmap, imgUrl)
                listener.onResourceReady(imgUrl)
            } catch (e: Exception) {
                LogUtil.e(e.message)
            }

        }
    }

    /**
     * If the directory cannot be made, or the write throws, the method returns without saving and
     * the caller is not told.
     */
    private fun saveImage(context: Context, bitmap: Bitmap, imgUrl: String) {
        // 내부저장소에 저장
        val subImgUrl = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
        val dir = File("${context.filesDir}" + "/images")

        // 디렉토리 없다면?
        if (!dir.exists()) {
            // 디렉토리 생성
            if (!dir.mkdirs()) {
                return
            }
        }

        // 파일 생성
        val file = File(dir, subImgUrl)

        try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteImg(context: Context, imgUrl: String) {
        LogUtil.i("${imgUrl}")
        // downloadAndDelete passes the bare file names that getFileName returns.
        val dir = File("${context.filesDir}" + "/images/$imgUrl")
        if (dir.exists()) {
            dir.delete()
        }
    }

    fun getFileName(context: Context): ArrayList<String> {
        var f = ArrayList<String>()
        val dir = File("${context.filesDir}" + "/images")

        if (dir.exists()) {
            dir.list()!!.forEach {
                // contains is used rather than endsWith, so a name holding .png or .jpg anywhere
                // is kept.
                if (it.contains(".png") || it.contains(".jpg")) {
                    f.add(it)
                }
            }
        }

        return f
    }

    fun isExist(context: Context, file: String): Boolean {
        val dir = File("${context.filesDir}" + "/images/$file")
        return dir.exists()
    }

    /**
     * onResourceReady is called from a Dispatchers.Default coroutine.
     */
    interface DownloadImgListener {
        fun onLoadFailed(url: String)
        fun onResourceReady(url: String)
    }

}
