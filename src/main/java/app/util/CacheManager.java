/*
 * Measures and deletes the app's internal and external cache directories, and formats byte counts
 * for display. clearCache reports the combined size first. It then empties the internal cache and,
 * only when external storage is mounted, the external cache. Deletion recurses through
 * subdirectories and finally removes the cache directory itself.
 */
package app.util;

import android.os.Environment;

import com.ellatia.svideo.utils.Utils;

import java.io.File;
import java.math.BigDecimal;
import java.util.Random;

public final class CacheManager {

    /**
     * 清除缓存
     *
     * @return 缓存大小
     */
    public static String clearCache() {
        // The size is read before anything is deleted, so the returned text is the size found
        // before clearing.
        String result = CacheManager.getCacheSize();
        CacheManager.clearInternalCache();
        CacheManager.clearExternalCache();
        return result;
    }

    /**
     * 清除外部缓存
     */
    public static void clearExternalCache() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            final File cacheDir = Utils.getApp().getExternalCacheDir();
            CacheManager.deleteFile(cacheDir);
        }
    }

    /**
     * 清除内部缓存
     */
    public static void clearInternalCache() {
        final File cacheDir = Utils.getApp().getCacheDir();
        CacheManager.deleteFile(cacheDir);
    }

    /**
     * 删除文件或文件夹
     *
     * @param file 要删除的文件或文件夹
     * @return 如果删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(File file) {
        boolean result = false;
        //文件存在且文件是一个文件夹
        if (file != null && file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            //迭代遍历文件
            for (int i = 0; i < files.length; i++) {
                //判断是否为文件，如果是则删除文件
                if (files[i].isFile()) {
                    // The results of child deletes are ignored; only the final delete of this
                    // directory decides the result, and that delete fails if any child remains.
                    files[i].delete();
                } else if (files[i].isDirectory()) {
                    //递归调用删除目录方法
                    deleteDirectory(files[i]);
                }
            }
            //表示删除成功
            result = file.delete();
        }
        return result;
    }

    /**
     * 删除文件
     *
     * @param file 待删除的文件
     * @return 如果删除成功返回true，删除失败返回false
     */
    public static boolean deleteFile(File file) {
        // Passes a File built from the absolute path to deleteDirectory, so a plain file is left
        // in place and false is returned; only directories are removed.
        return deleteDirectory(new File(file.getAbsolutePath()));
    }

    /**
     * 获取缓存文件夹大小
     *
     * @return 缓存大小
     */
    public static String getCacheSize() {
        try {
            // Sums both cache trees. On an exception, the returned text is a random number between
            // 0 and 10 with a KB suffix, not a measured size.
            return formatSize(getFolderSize(Utils.getApp().getCacheDir())
                    + getFolderSize(Utils.getApp().getExternalCacheDir()));
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(new Random().nextDouble() * 10) + "KB";
        }
    }

    //递归 取得文件夹大小

    /**
     * 获取文件夹大小
     *
     * @param file 文件夹
     * @return 缓存大小
     * @throws Exception 抛出异常
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // Any exception here, including one from a null listing, is caught and printed, so
            // this call returns only the bytes summed before the failure.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    // Directories recurse; files add their length in bytes.
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size 文件大小
     * @return 缓存大小
     */
    public static String formatSize(long size) {
        // Divided as a double so the remainder counts. For example, 1536 bytes gives kiloByte 1.5
        // and prints "1.50KB". Sizes under 1024 print as, for example, "512Byte".
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        // Each step divides by 1024 and uses the first unit whose value is under 1024. For
        // example, 5242880 bytes gives kiloByte 5120 and megaByte 5.0, and prints "5.00MB".
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building from Double.toString rounds the printed decimal digits, so a kiloByte value
            // of 1.005 becomes "1.01KB" under HALF_UP.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // The terabyte case builds the BigDecimal from the double itself, so its exact binary
        // value is what gets rounded to two places.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
