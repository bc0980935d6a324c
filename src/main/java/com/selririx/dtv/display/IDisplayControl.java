/*
 * Defines the binder contract for the display service and carries its own transport. Stub runs in
 * the serving process and turns each incoming transaction into a call on the implementation, while
 * Proxy runs in the caller and packs the same call into a Parcel. Both sides must write and read
 * the interface token and arguments in the same order, and must agree on the transaction codes at
 * the end of Stub. Object results and arguments travel as a presence int, 1 or 0, followed by the
 * object's own parcel data when present.
 */
package com.selririx.dtv.display;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import com.selririx.dtv.A4TVStatus;

public interface IDisplayControl extends IInterface{
	
	public Surface getVideoLayerSurface(int layerId) throws RemoteException;
	
	public A4TVStatus setVideoLayerSurface(int layerId, SurfaceBundle surfaceBundle) throws RemoteException;
	
	public A4TVStatus scaleWindow(int layerId, int x, int y,
			int width, int height) throws RemoteException;
	
	public static abstract class Stub extends Binder
    implements IDisplayControl
{
	private static final String DESCRIPTOR = "com.selririx.dtv.display.IDisplayControl";

  public Stub()
  {
    // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface finds it
    // when the caller lives in the same process.
    attachInterface(this, DESCRIPTOR);
  }

  /**
   * Returns null for a null binder, the local object itself when it is in this process, and
   * otherwise a Proxy that forwards each call through transact.
   */
  public static IDisplayControl asInterface(IBinder obj)
  {
    if (obj == null) {
      return null;
    }
    IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    if ((iin != null) && ((iin instanceof IDisplayControl))) {
      return (IDisplayControl)iin;
    }
    return new Proxy(obj);
  }

  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    switch (code)
    {
    case INTERFACE_TRANSACTION:{
    	reply.writeString(DESCRIPTOR);
    	return true;
    }
    case TRANSACTION_getVideoLayerSurface:{
    	// Rejects the call if the interface token written by the proxy does not match DESCRIPTOR.
    	data.enforceInterface(DESCRIPTOR);
        int layerId = data.readInt();
        Surface _result = getVideoLayerSurface(layerId);
        reply.writeNoException();
        // The leading 1 or 0 tells the proxy whether an object follows; flag 1 is
        // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
        if (_result!=null) {
        	reply.writeInt(1);
        	_result.writeToParcel(reply, 1);
        } else
          reply.writeInt(0);
        return true;
    }
    case TRANSACTION_setVideoLayerSurface:{
    	
    	data.enforceInterface(DESCRIPTOR);
        int layerId = data.readInt();
        SurfaceBundle _arg0;
        // Two markers precede a surface: this one for the bundle and one written by SurfaceBundle
        // itself. A bundle with a surface arrives as 1, 1, surface data; an empty bundle arrives
        // as 1, 0; a null bundle arrives as a single 0.
        if (0!=data.readInt()) {
          _arg0 = SurfaceBundle.CREATOR.createFromParcel(data);
        } else
          _arg0 = null;

        A4TVStatus _result = setVideoLayerSurface(layerId, _arg0);
        reply.writeNoException();
        if (_result!=null) {
        	reply.writeInt(1);
        	_result.writeToParcel(reply, 1);
        } else
          reply.writeInt(0);
        return true;
    }
    case TRANSACTION_scaleWindow:{
    	
    	data.enforceInterface(DESCRIPTOR);
    	// The read order must match the proxy's writes: layer id, x, y, width, height.
    	int layerId = data.readInt();
    	int x = data.readInt();
    	int y = data.readInt();
    	int w = data.readInt();
    	int h = data.readInt();
        A4TVStatus _result = scaleWindow(layerId, x, y, w, h);
        reply.writeNoException();
        if (_result!=null) {
        	reply.writeInt(1);
        	_result.writeToParcel(reply, 1);
        } else
          reply.writeInt(0);
        return true;
    }
    
    
    }
    // Codes not handled here fall back to Binder's default handling.
    return super.onTransact(code, data, reply, flags);
  }

  private static class Proxy
    implements IDisplayControl
  {
    private IBinder mRemote;

    Proxy(IBinder remote)
    {
      mRemote = remote;
    }

    public IBinder asBinder()
    {
      return mRemote;
    }

    public String getInterfaceDescriptor()
    {
      return DESCRIPTOR;
    }
    
    @Override
	public Surface getVideoLayerSurface(int layerId)
			throws RemoteException {
    	// Parcels come from the pool and go back in the finally block, so they are recycled even
    	// when transact or readException throws.
    	Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        Surface _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(layerId);
          mRemote.transact(TRANSACTION_getVideoLayerSurface, _data, _reply, 0);
          // Rethrows an exception the stub wrote into the reply; otherwise the presence int
          // decides whether a result follows.
          _reply.readException();
          if (0!= _reply.readInt()) _result = Surface.CREATOR.createFromParcel(_reply);
          else _result = null;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
	}
    
    @Override
	public A4TVStatus setVideoLayerSurface(int layerId, SurfaceBundle surfaceBundle)
			throws RemoteException {
    	 Parcel _data = Parcel.obtain();
         Parcel _reply = Parcel.obtain();
         A4TVStatus _result;
         try {
           _data.writeInterfaceToken(DESCRIPTOR);
           _data.writeInt(layerId);
	       if (surfaceBundle!=null) {
	    	   _data.writeInt(1);
	    	   surfaceBundle.writeToParcel(_data, 0);
	       } else
	    	   _data.writeInt(0);
           mRemote.transact(TRANSACTION_setVideoLayerSurface, _data, _reply, 0);
           _reply.readException();
           if (0!= _reply.readInt()) _result = A4TVStatus.CREATOR.createFromParcel(_reply);
           else _result = null;
         } finally {
           _reply.recycle();
           _data.recycle();
         }
         return _result;
	}

    @Override
	public A4TVStatus scaleWindow(int layerId, int x, int y, int width,
			int height) throws RemoteException {
    	Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        A4TVStatus _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(layerId);
          _data.writeInt(x);
          _data.writeInt(y);
          _data.writeInt(width);
          _data.writeInt(height);
          mRemote.transact(TRANSACTION_scaleWindow, _data, _reply, 0);
          _reply.readException();
          if (0!= _reply.readInt()) _result = A4TVStatus.CREATOR.createFromParcel(_reply);
          else _result = null;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
	}
    
  }

  /**
   * The stub's switch and the proxy's transact calls share these codes, offset from
   * FIRST_CALL_TRANSACTION. A peer built with different numbering would dispatch calls to the
   * wrong method.
   */
  static final int 
  	TRANSACTION_getVideoLayerSurface = IBinder.FIRST_CALL_TRANSACTION + 0,
    TRANSACTION_setVideoLayerSurface = IBinder.FIRST_CALL_TRANSACTION + 1,
    TRANSACTION_scaleWindow = IBinder.FIRST_CALL_TRANSACTION + 2;
}

	
}
