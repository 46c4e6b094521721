// A small stand-in for Luban (top.zibin.luban), written from the app's calls only.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images for upload: a file of 100 KB or less is kept as it is; a larger one is decoded
 * at a reduced size (its long side brought down towards 1280 px by powers of two), turned upright
 * from its EXIF orientation and written as a JPEG at quality 60 into the app's cache.
 */
public final class Luban {
    private static final long KEEP_BELOW_BYTES = 100 * 1024;
    private static final int TARGET_LONG_SIDE = 1280;
    private static final String CACHE_DIR = "luban_disk_cache";

    private final Context context;
    private final List<String> paths;

    private Luban(Builder builder) {
        this.context = builder.context;
        this.paths = builder.paths;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Compresses every loaded image on this thread; one file for each, in the order loaded. */
        public List<File> get() throws IOException {
            return new Luban(this).compressAll();
        }
    }

    private List<File> compressAll() throws IOException {
        List<File> results = new ArrayList<>(paths.size());
        for (String path : paths) results.add(compress(new File(path)));
        return results;
    }

    private File compress(File source) throws IOException {
        if (!source.isFile()) throw new IOException("No image at " + source);
        if (source.length() <= KEEP_BELOW_BYTES) return source;

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + source);

        int sample = 1;
        // This stub halves the sample size while the long side at the next halving would still be
        // at least 1280 px, e.g. 4000 px gives 2 (2000 passes, 1000 stops) and 2000 px gives 1;
        // Luban itself picks the size from the long side and the ratio of short to long side, so
        // it can choose another size for the same image.
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        while (longSide / (sample * 2) >= TARGET_LONG_SIDE) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) throw new IOException("Cannot decode " + source);

        int degrees = exifDegrees(source.getPath());
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) bitmap.recycle();
            bitmap = rotated;
        }

        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)) throw new IOException("Cannot write " + target);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private static int exifDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
