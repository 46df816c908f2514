// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): texture region factory; reads the size of the image in the app's assets.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.c.c.c;

public class b {

	private static String basePath = "";

	public static void a(String assetBasePath) {
		basePath = assetBasePath;
	}

	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String name, int x, int y) {
		// The atlas and the x, y place are ignored and only the image bounds are read, whereas
		// AndEngine's factory adds the bitmap to the atlas at that position.
		BitmapFactory.Options size = readSize(context, name);
		return new org.andengine.opengl.c.c.b(size.outWidth, size.outHeight);
	}

	public static c a(org.andengine.opengl.c.a.a.c atlas, Context context, String name, int columns, int rows) {
		BitmapFactory.Options size = readSize(context, name);
		return new c(size.outWidth, size.outHeight, columns, rows);
	}

	private static BitmapFactory.Options readSize(Context context, String name) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(basePath + name)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + basePath + name, e);
		}
		return options;
	}
}
