/*
 * Wraps an optional Surface so it can pass through binder as a Parcelable. It writes a marker int
 * (1 with a surface, 0 without) before the surface's own parcel data.
 */
package com.selririx.dtv.display;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;

public class SurfaceBundle implements Parcelable {
	public static final Parcelable.Creator<SurfaceBundle> CREATOR = new Parcelable.Creator<SurfaceBundle>() {
		public SurfaceBundle createFromParcel(Parcel source) {
			return (new SurfaceBundle()).readFromParcel(source, 0);
		}

		public SurfaceBundle[] newArray(int size) {
			return new SurfaceBundle[size];
		}
	};

	private Surface mSurface = null;

	public SurfaceBundle() {
	}

	public SurfaceBundle(Surface surface) {
		mSurface = surface;
	}

	public Surface getSurface() {
		return mSurface;
	}

	public void setSurface(Surface surface) {
		mSurface = surface;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (mSurface != null){
			dest.writeInt(1);
			mSurface.writeToParcel(dest, flags);
		}else{
			dest.writeInt(0);
		}
	}

	public SurfaceBundle readFromParcel(Parcel src, int flags) {
		// Only a marker equal to 1 reads a surface. Any other value leaves mSurface unchanged,
		// which is null for a bundle made by CREATOR.
		boolean hasSurface = src.readInt() == 1;
		if (hasSurface){
			mSurface = Surface.CREATOR.createFromParcel(src);
		}
		return this;
	}
}
