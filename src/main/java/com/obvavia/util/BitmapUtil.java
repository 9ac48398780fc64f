/*
 * Byte and bitmap helpers: reading a whole stream into bytes, decoding bytes into a bitmap, and
 * writing a shrunken JPEG copy of a picture for upload.
 */
package com.obvavia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

//图片读取与保存
public class BitmapUtil {
	public static byte[] readStream(InputStream inStream) throws Exception {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		// Copies in 1 KB chunks until read returns -1, so the result holds the full stream.
		for (int len; (len = inStream.read(buffer)) != -1;) {
			outStream.write(buffer, 0, len);
		}
		inStream.close();
		return outStream.toByteArray();
	}

	public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options opts) {
		return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
	}

	//保存压缩后的图片,供上传
	public static void save(String picPath) throws Exception {
		File f = new File(picPath);
		// The copy lands in a fixed folder on external storage, under a prefixed form of the
		// source file's name.
		File small = new File("/mnt/sdcard/Teamtop/small01_" + f.getName());
		small.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(small);
		try {
			// Writes JPEG at quality 80 from the downsampled bitmap that PictureUtil returns.
			PictureUtil.getSmallBitmap(picPath).compress(Bitmap.CompressFormat.JPEG, 80, out);
		} finally {
			out.close();
		}
	}
}
