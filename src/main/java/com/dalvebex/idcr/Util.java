package com.dalvebex.idcr;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Debug;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Util
 * Miscellaneous helper methods.
 */
public class Util {
    /**
     * If the parent directory of the given path does not exist, create it.
     * @param dirToMake File path whose parent directory should exist
     * @return <b>true</b> if directory created successfully or already exists.<br />
     * <b>false</b> if directory could not be created.
     */
    public static boolean createParentDirectoryIfNotExists(String dirToMake) {
        // A null or empty path returns false. So does a bare file name, which has no parent.
        if (null == dirToMake || dirToMake.isEmpty())
            return false;
        File dir = (new File(dirToMake)).getParentFile();
        if (null == dir)
            return false;

        // isDirectory is also false when the path exists as a plain file. mkdirs then fails and
        // false is returned.
        if (!dir.isDirectory())	{
            // Doesn't exist, create it.
            return dir.mkdirs();
        } else {
            // Assume it's a directory.
            return true;
        }
    }

    /**
     * Get the names of all files in the given directory matching any of the extensions provided.
     *
     * @param dirPath A path to an accessible directory
     * @param extensions A list of the target file extensions.
     * No dot is required. e.g. use "txt" not ".txt"
     * Alternatively, give an empty array to match any extension.
     * @return Array of file canonical paths
     */
    public static String[] findFiles(String dirPath, String[] extensions) {

        // A bad path throws instead of returning an empty array.
        if (null == dirPath || dirPath.isEmpty()) {
            throw new IllegalArgumentException("Empty directory path");
        }

        ArrayList<String> fileList = new ArrayList<>();
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            throw new IllegalArgumentException("Invalid directory path");
        }
        File[] files = dir.listFiles(getFilenameFilter(extensions));
        for (File file : files) {
            try {
                // Files whose canonical path cannot be resolved are skipped.
                fileList.add(file.getCanonicalPath());
            } catch (IOException e) {}
        }

        return fileList.toArray(new String[fileList.size()]);
    }

    /**
     * Checks filename suffixes against a list of extensions.
     * @param allowExts An array of file extensions, without the preceding dot.
     */
    public static FilenameFilter getFilenameFilter(final String[] allowExts) {
        return new FilenameFilter() {

            @Override
            public boolean accept(File dir, String fileName) {
                // An empty array accepts every name.
                if (allowExts.length == 0) return true;

                // The extension is the text after the last dot, lowercased, so allowed extensions
                // must be lowercase. "model.ONNX" gives "onnx" and "a.tar.gz" gives "gz". With no
                // dot, lastIndexOf gives -1, +1 = 0, so the whole name is compared.
                String nameExt = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
                for (String ext : allowExts) {
                    if (nameExt.equals(ext)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Reads file binary into buffer
     * @return byte[] file buffer
     */
    public static byte[] readFileBinary(String filePath) {
        File file = new File(filePath);
        if (!file.exists() || !file.isFile() || !file.canRead()) {
            return null;
        }
        FileInputStream stream = null;
        byte[] buffer = null;
        long length = file.length();
        if (length > 0) {
            int cnt = (int)length;
            buffer = new byte[cnt];
            try{
                stream = new FileInputStream(file);
                // One read call must fill the whole buffer. A short read or an I/O error gives
                // null, never partial data.
                if(stream.read(buffer) != cnt) {
                    buffer = null;
                }
            } catch (FileNotFoundException fnfe) {
                buffer = null;
            } catch (IOException ioe) {
                buffer = null;
            } finally {
                if(stream != null) {
                    try {
                        stream.close();
                    } catch(Exception e) {}
                }
            }
        }
        return buffer;
    }

    public static boolean writeFileBinary(String filePath, byte[] buff) {
        // A null or empty path, or an empty buffer, returns false without touching the disk.
        if (filePath == null || filePath.equalsIgnoreCase("") || buff == null || buff.length == 0) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            // The mkdirs result is not checked. A failure surfaces as FileNotFoundException below,
            // which returns false.
            parent.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            // An existing file is overwritten from the start.
            fos = new FileOutputStream(file);
            fos.write(buff);
        } catch(FileNotFoundException fnfe) {
            return false;
        } catch(IOException ioe) {
            return false;
        } finally {
            if(fos != null) {
                try {
                    fos.close();
                } catch(Exception e) {}
            }
        }
        // Errors while closing are ignored and do not change the result.
        return true;
    }


    /**
     * Check whether the <code>android:configChanges</code> attribute is correctly set to detect orientation changes.
     * The class is expected to adjust the camera orientation when screen orientation changes.
     *
     * @param activityInfo Resolved manifest entry of the activity, or null if it was not found.
     * @param klass The class expected to adjust the camera orientation when screen orientation changes.
     * @return Warning message if the application manifest needs to specify some attributes. null otherwise.
     */
    public static String manifestHasConfigChange (ResolveInfo activityInfo, Class klass)
    {
        // Returns null when the activity is found and handles orientation changes. Any warning is
        // also logged at error level.
        String warning = null;
        if (null == activityInfo)
        {
            warning = String.format("Didn't find %s in the AndroidManifest.xml", klass.getName());
        }
        else if (!hasConfigFlag(activityInfo.activityInfo.configChanges,
                ActivityInfo.CONFIG_ORIENTATION))
        {
            warning = klass.getName() + " requires attribute android:configChanges=\"orientation\"";
        }
        if (null != warning)
            Log.e("UTILS", warning);
        return warning;
    }

    public static String getNativeMemoryStats() {
        // The values are in bytes, in free/allocated/total order, e.g.
        // "(free/alloc'd/total)1024/2048/4096".
        return new StringBuilder("(free/alloc'd/total)")
                .append(Debug.getNativeHeapFreeSize())
                .append("/")
                .append(Debug.getNativeHeapAllocatedSize())
                .append("/")
                .append(Debug.getNativeHeapSize()).toString();
    }

    public static void logNativeMemoryStats() {
        Log.d("MEMORY", "Native memory stats: " + getNativeMemoryStats());
    }

    public static Rect rectGivenCenter(Point center, int width, int height)
    {
        // Integer halving drops a pixel for odd sizes. Center (10,10) with width 5 and height 4
        // gives (8,8,12,12), which is 4 wide.
        int w2 = width / 2;
        int h2 = height / 2;
        return new Rect(center.x - w2, center.y - h2, center.x + w2, center.y + h2);
    }


    public static void setupTextPaintStyle(Paint paint)
    {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setAntiAlias(true);
        paint.setShadowLayer(1.5f, 0.5f, 0f, Color.HSVToColor(200, new float[] {0, 0, 0}));
    }

    public static boolean hasConfigFlag (int changes, int flag)
    {
        // True only if every bit of flag is set in changes. A flag of 0 always matches.
        return (changes & flag) == flag;
    }

}
