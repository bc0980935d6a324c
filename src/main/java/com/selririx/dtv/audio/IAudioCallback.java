package com.selririx.dtv.audio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.selririx.dtv.types.AudioDigitalType;

public interface IAudioCallback extends IInterface {
	/**
	 * When the sample rate changes
	 * 
	 * @param handle Player handle
	 * @param sampleRate New sample rate
	 */
	public abstract void sampleRateChanged(int handle, int sampleRate) throws RemoteException;
	
	/**
	 * When the audio digital type changes 
	 * 
	 * @param handle Player handle
	 * @param audioDigitalType New DigitalType(encoding mode)
	 */
	public abstract void typeChanged(int handle, AudioDigitalType audioDigitalType) throws RemoteException;
	
	public static abstract class Stub extends Binder implements IAudioCallback {
		/**
		 * Transaction codes are positional, and Stub and Proxy must agree on them. Reordering or
		 * inserting methods changes the codes seen by any peer.
		 */
		static final int TRANSACTION_sampleRateChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_typeChanged = (IBinder.FIRST_CALL_TRANSACTION + 1);
		
		/**
		 * Construct the stub at attach it to the interface.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}
		
		/**
		 * Cast an IBinder object into an IAudioCallback interface,
		 * generating a proxy if needed.
		 */
		public static IAudioCallback asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			
			// A binder from the same process is returned directly, with no parceling; only remote
			// binders are wrapped in a Proxy.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IAudioCallback))) {
				return ((IAudioCallback) iin);
			}
			
			return new IAudioCallback.Stub.Proxy(obj);
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
		
		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
				int flags) throws RemoteException {
			AudioDigitalType digitalType;
			
			switch (code) {
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_sampleRateChanged:
					// Checks the interface token the Proxy writes first. Reads must follow the
					// Proxy's write order: handle, then sample rate.
					data.enforceInterface(DESCRIPTOR);
					int sampleRateHandle = data.readInt();
					int sampleRate = data.readInt();
					this.sampleRateChanged(sampleRateHandle, sampleRate);
					reply.writeNoException();
					return true;
				case TRANSACTION_typeChanged:
					data.enforceInterface(DESCRIPTOR);
					int typeHandle = data.readInt();
					// An int marker precedes the type: 0 means null; any other value means an
					// AudioDigitalType follows, as Proxy.typeChanged() writes it.
					if (0 != data.readInt()) {
						digitalType = AudioDigitalType.CREATOR.createFromParcel(data);
					}
					else {
						digitalType = null;
					}
					this.typeChanged(typeHandle, digitalType);
					reply.writeNoException();
					return true;					
			}
			
			// Unknown codes go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements IAudioCallback {
			private IBinder mRemote;
			
			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}
			
			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}
			
			/**
			 * When the sample rate changes
			 * 
			 * @param handle Player handle
			 * @param sampleRate New sample rate
			 */
			@Override
			public void sampleRateChanged(int handle, int sampleRate) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(handle);
					data.writeInt(sampleRate);
					// Flags 0 makes this a blocking two-way call; readException() rethrows an
					// exception reported by the remote side.
					mRemote.transact(TRANSACTION_sampleRateChanged, data, reply, 0);
					reply.readException();

				} finally {
					// The parcels go back to the pool even when transact throws.
					reply.recycle();
					data.recycle();
				}				
			}
			
			/**
			 * When the audio digital type changes 
			 * 
			 * @param handle Player handle
			 * @param audioDigitalType New DigitalType(encoding mode)
			 */
			@Override
			public void typeChanged(int handle, AudioDigitalType audioDigitalType) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(handle);
					if (audioDigitalType != null) {
						data.writeInt(1);
						audioDigitalType.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					mRemote.transact(TRANSACTION_typeChanged, data, reply, 0);
					reply.readException();

				} finally {
					reply.recycle();
					data.recycle();
				}				
			}			
		}
		
		private static final String DESCRIPTOR = "com.selririx.dtv.audio.IAudioCallback";
	}
}
