/*
 * Copies an asset file or a whole asset folder from the app package into a directory on disk,
 * using the app files directory when none is given. copy asks AssetManager for the entries under a
 * path. No entries means the path is a single file, which copyFile streams in 1 KB chunks.
 * Otherwise copy creates the matching subdirectory and recurses into each entry with the same base
 * directory. Errors are only printed, so callers cannot tell whether a copy succeeded.
 */
package com.selririx.dtv;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helper class for managing assets
 */
public class AssetsEngine {

	/**
	 * Application context
	 */
	private Context mContext;

	/**
	 * @param context application context
	 */
	public AssetsEngine(Context context) {
		mContext = context;
	}

	/**
	 * Copies assets.
	 * 
	 * @param path resource path
	 * @param outDir out media for copy
	 */
	public void copy(String path, String outDir) {

		AssetManager manager = mContext.getAssets();

		if (outDir == null) {
			outDir = mContext.getFilesDir().getPath();
		}

		try {
			String[] files = manager.list(path);

			// Example: copy("fonts", null) where fonts holds a.ttf creates files/fonts, then
			// copy("fonts/a.ttf", files) finds no entries and writes files/fonts/a.ttf.
			if (files.length == 0) {
				copyFile(path, outDir);
			} else {
				String outputDir = outDir + "/" + path;
				File dir = new File(outputDir);
				if (!dir.exists()) {
					dir.mkdir();
				}
				for (int i = 0; i < files.length; i++) {
					copy(path + "/" + files[i], outDir);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void copyFile(String filename, String outDir) {
		AssetManager assetManager = mContext.getAssets();

		InputStream in = null;
		OutputStream out = null;

		try {
			in = assetManager.open(filename);

			// copy has already replaced a null outDir with the application files directory.
			String outputDir = outDir + "/" + filename;
			out = new FileOutputStream(outputDir);

			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
