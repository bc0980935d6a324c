/*
 * Declares sixteen remote operations over filters, events, windows and callbacks, and carries them
 * between processes through Android Binder. A client turns a binder into an IEpgControl with
 * Stub.asInterface, which returns the Stub itself when it lives in the same process, or else a
 * Proxy that marshals each call. Each Proxy method writes the interface token and its arguments
 * into a Parcel, sends them under the call's transaction code, then reads an exception header and
 * the result. Stub.onTransact reads the same fields in the same order, calls the service's
 * implementation and writes the reply. Nullable Parcelable values travel as an int flag, 1
 * followed by the object or 0 alone, so writer and reader must stay in step field by field.
 */
package com.selririx.dtv.epg;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.types.TimeDate;

/**
 * Every method throws RemoteException because, through a Proxy, the call crosses a process
 * boundary and the remote side may die or throw. Callers must handle a null object result, since
 * each Parcelable return can come back as the 0 flag.
 */
public interface IEpgControl extends IInterface
{
  public int collectPresentFollowingCurrentMultiplex(int requestId)
    throws RemoteException;

  public int createEventList()
    throws RemoteException;

  /**
   * Both object arguments may be null. The Proxy then sends a 0 flag in place of the object, and
   * the Stub passes null on to the implementation.
   */
  public A4TVStatus createWindow(EpgMasterList masterList, TimeDate timeDate, int windowId)
    throws RemoteException;

  public int getAvailableEventsNumber(int filterIndex, int serviceId)
    throws RemoteException;

  public int getEpgLinkage(int serviceIndex)
    throws RemoteException;

  public String getEventExtendedDescription(int filterIndex, int index, int maxSize)
    throws RemoteException;

  public EpgEvent getPresentFollowingEvent(int filterIndex, int serviceIndex, EpgEventType eventType)
    throws RemoteException;

  public EpgEvent getPresentFollowingEventAnySID(int requestId, int serviceIndex, int filterId, EpgEventType eventType)
    throws RemoteException;

  public EpgEvent getRequestedEvent(int filterIndex, int serviceId, int eventId)
    throws RemoteException;

  public int registerCallback(IEpgCallback callback, int filterId)
    throws RemoteException;

  public A4TVStatus releaseEventList(int filterIndex)
    throws RemoteException;

  public A4TVStatus releasePresentFollowingAnySIDRequest(int requestId, int filterId)
    throws RemoteException;

  public A4TVStatus setFilter(int filterIndex, EpgFilter filter)
    throws RemoteException;

  public A4TVStatus startAcquisition(int filterIndex)
    throws RemoteException;

  public A4TVStatus stopAcquisition(int filterIndex)
    throws RemoteException;

  public A4TVStatus unregisterCallback(int callbackId, int filterId)
    throws RemoteException;

  /**
   * A service implements the sixteen abstract methods by extending this class. Binder delivers
   * incoming calls to onTransact, which decodes the arguments and invokes those methods on the
   * binder thread.
   */
  public static abstract class Stub extends Binder implements IEpgControl
  {
    /**
     * The Proxy writes this token first in every request, and the Stub checks it with
     * enforceInterface before reading any argument. The same string answers INTERFACE_TRANSACTION
     * and keys queryLocalInterface, so any change must be made identically in client and service.
     */
    private static final String DESCRIPTOR = "com.selririx.dtv.epg.IEpgControl";
    /**
     * The Proxy passes these codes to transact and onTransact dispatches on them, so both sides
     * agree on every call.
     */
    static final int TRANSACTION_collectPresentFollowingCurrentMultiplex = 15;
    /**
     * The codes run from 1, the value of IBinder.FIRST_CALL_TRANSACTION, to 16, and each is used
     * once. They do not follow the method declaration order. A renumbering breaks any peer built
     * against the old values.
     */
    static final int TRANSACTION_createEventList = 1;
    static final int TRANSACTION_createWindow = 9;
    static final int TRANSACTION_getAvailableEventsNumber = 6;
    static final int TRANSACTION_getEpgLinkage = 11;
    static final int TRANSACTION_getEventExtendedDescription = 10;
    static final int TRANSACTION_getPresentFollowingEvent = 8;
    static final int TRANSACTION_getPresentFollowingEventAnySID = 14;
    static final int TRANSACTION_getRequestedEvent = 5;
    static final int TRANSACTION_registerCallback = 12;
    static final int TRANSACTION_releaseEventList = 7;
    static final int TRANSACTION_releasePresentFollowingAnySIDRequest = 16;
    static final int TRANSACTION_setFilter = 2;
    static final int TRANSACTION_startAcquisition = 3;
    static final int TRANSACTION_stopAcquisition = 4;
    static final int TRANSACTION_unregisterCallback = 13;

    /**
     * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
     * find it when client and service share a process.
     */
    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder. Otherwise a same-process binder yields the Stub, so calls
     * skip parceling and objects are passed by reference. A remote binder is wrapped in a new
     * Proxy on each call.
     */
    public static IEpgControl asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
      // The instanceof check guards against a local object registered under this descriptor that
      // does not implement IEpgControl; such a binder gets a Proxy instead of a bad cast.
      if ((localInterface != null) && ((localInterface instanceof IEpgControl)))
        return (IEpgControl)localInterface;
      return new Proxy(binder);
    }

    /**
     * The Stub is its own binder, while the Proxy returns the remote one. In both cases the result
     * can be written into a Parcel for another process.
     */
    public IBinder asBinder()
    {
      return this;
    }

    /**
     * Returns true when the code was handled and the reply filled. Each branch follows the same
     * order: check the token, read the arguments as the Proxy wrote them, call the implementation,
     * write the no-exception header, then write the result.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // INTERFACE_TRANSACTION is the framework's descriptor query. It skips the switch and is
      // answered at the bottom without a token check.
      if (code != INTERFACE_TRANSACTION)
      {
        // These locals are declared ahead of the switch because all cases share one scope.
        // eventType is assigned by both present/following branches.
        EpgEventType eventType;
        EpgFilter filter;
        EpgEvent event;
        boolean hasAnySidEventType;
        boolean hasTimeDate;
        boolean hasEventType;
        boolean hasFilter;
        switch (code)
        {
        // Codes that are not in this interface go to Binder.onTransact, which handles the
        // framework's own codes and reports unknown ones as unhandled.
        default:
          return super.onTransact(code, data, reply, flags);
        case TRANSACTION_createEventList:
          data.enforceInterface(DESCRIPTOR);
          int eventListId = createEventList();
          reply.writeNoException();
          reply.writeInt(eventListId);
          return true;
        case TRANSACTION_setFilter:
          data.enforceInterface(DESCRIPTOR);
          // The filter index comes before the presence flag because the Proxy writes them in that
          // order. For example, setFilter(3, null) arrives as 3 then 0, so filter stays null.
          int filterValue = data.readInt();
          hasFilter = false;
          if (data.readInt() != 0)
            hasFilter = true;
          filter = null;
          if (hasFilter)
            filter = EpgFilter.CREATOR.createFromParcel(data);
          A4TVStatus filterStatus = setFilter(filterValue, filter);
          reply.writeNoException();
          // A non-null status is written as 1 and then the object, and null as 0 alone; the Proxy
          // reads the flag to decide whether to unparcel. Flag 1 passed to writeToParcel is
          // Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a return value.
          if (filterStatus != null)
          {
            reply.writeInt(1);
            filterStatus.writeToParcel(reply, 1);
            return true;
          }
          reply.writeInt(0);
          return true;
        case TRANSACTION_startAcquisition:
          data.enforceInterface(DESCRIPTOR);
          // The one int argument is read inline; start and stop acquisition differ only in their
          // code and the method they call.
          A4TVStatus startStatus = startAcquisition(data.readInt());
          reply.writeNoException();
          if (startStatus != null)
          {
            reply.writeInt(1);
            startStatus.writeToParcel(reply, 1);
            return true;
          }
          reply.writeInt(0);
          return true;
        case TRANSACTION_stopAcquisition:
          data.enforceInterface(DESCRIPTOR);
          A4TVStatus stopStatus = stopAcquisition(data.readInt());
          reply.writeNoException();
          if (stopStatus != null)
          {
            reply.writeInt(1);
            stopStatus.writeToParcel(reply, 1);
            return true;
          }
          reply.writeInt(0);
          return true;
        case TRANSACTION_getRequestedEvent:
          data.enforceInterface(DESCRIPTOR);
          // Java evaluates arguments left to right, so the three reads land in filterIndex,
          // serviceId and eventId, the order getRequestedEvent's Proxy writes them.
          event = getRequestedEvent(data.readInt(), data.readInt(), data.readInt());
          reply.writeNoException();
          if (event != null)
          {
            reply.writeInt(1);
            event.writeToParcel(reply, 1);
            return true;
          }
          reply.writeInt(0);
          return true;
        case TRANSACTION_getAvailableEventsNumber:
          data.enforceInterface(DESCRIPTOR);
          // The first read becomes filterIndex and the second serviceId, matching the Proxy's
          // write order.
          int eventCount = getAvailableEventsNumber(data.readInt(), data.readInt());
          reply.writeNoException();
          reply.writeInt(eventCount);
          return true;
        case TRANSACTION_releaseEventList:
          data.enforceInterface(DESCRIPTOR);
          A4TVStatus releaseStatus = releaseEventList(data.readInt());
          reply.writeNoException();
          if (releaseStatus != null)
          {
            reply.writeInt(1);
            releaseStatus.writeToParcel(reply, 1);
            return true;
          }
          reply.writeInt(0);
          return true;
        case TRANSACTION_getPresentFollowingEvent:
          data.enforceInterface(DESCRIPTOR);
          // The two ints precede the flag and the optional event type. Reading the flag first
          // would take filterIndex as the presence marker.
          int filterIndex = data.readInt();
          int serviceIndex = data.readInt();
          hasEventType = false;
          if (data.readInt() != 0)
            hasEventType = true;
          eventType = null;
          if (hasEventType)
            eventType = EpgEventType.CREATOR.createFromParcel(data);
          EpgEvent presentFollowingEvent = getPresentFollowingEvent(filterIndex, serviceIndex, eventType);
          reply.writeNoException();
          if (presentFollowingEvent != null)
          {
            reply.writeInt(1);
            presentFollowingEvent.writeToParcel(reply, 1);
            return true;
          }
          reply.writeInt(0);
          return true;
        case TRANSACTION_createWindow:
          data.enforceInterface(DESCRIPTOR);
          // The master list's flag is tested inline rather than through a boolean. The effect is
          // the same: the object is read only after a non-zero flag.
          EpgMasterList masterList = null;
          if (data.readInt() != 0)
            masterList = EpgMasterList.CREATOR.createFromParcel(data);
          hasTimeDate = false;
          if (data.readInt() != 0)
            hasTimeDate = true;
          TimeDate timeDate = null;
          if (hasTimeDate)
            timeDate = TimeDate.CREATOR.createFromParcel(data);
          // The trailing int is read only after both optional objects. This matches the Proxy,
          // which writes master list, time date, then window id; reading it earlier would consume a
          // presence flag instead.
          A4TVStatus windowStatus = createWindow(masterList, timeDate, data.readInt());
          reply.writeNoException();
          if (windowStatus != null)
          {
            reply.writeInt(1);
            windowStatus.writeToParcel(reply, 1);
            return true;
          }
          reply.writeInt(0);
          return true;
        case TRANSACTION_getEventExtendedDescription:
          data.enforceInterface(DESCRIPTOR);
          // The string result is written as is. Parcel.writeString also carries null, which the
          // Proxy's readString gives back as null.
          String description = getEventExtendedDescription(data.readInt(), data.readInt(), data.readInt());
          reply.writeNoException();
          // No presence flag is used here, unlike the Parcelable results, because the string
          // encoding itself marks null.
          reply.writeString(description);
          return true;
        case TRANSACTION_getEpgLinkage:
          data.enforceInterface(DESCRIPTOR);
          int linkage = getEpgLinkage(data.readInt());
          reply.writeNoException();
          reply.writeInt(linkage);
          return true;
        case TRANSACTION_registerCallback:
          data.enforceInterface(DESCRIPTOR);
          // The callback arrives as a binder and is wrapped by IEpgCallback.Stub.asInterface
          // before the filter id is read, the Proxy having written the binder first.
          int callbackId = registerCallback(IEpgCallback.Stub.asInterface(data.readStrongBinder()), data.readInt());
          reply.writeNoException();
          reply.writeInt(callbackId);
          return true;
        case TRANSACTION_unregisterCallback:
          data.enforceInterface(DESCRIPTOR);
          // Left-to-right evaluation gives callbackId then filterId, mirroring
          // unregisterCallback's Proxy writes.
          A4TVStatus unregisterStatus = unregisterCallback(data.readInt(), data.readInt());
          reply.writeNoException();
          if (unregisterStatus != null)
          {
            reply.writeInt(1);
            unregisterStatus.writeToParcel(reply, 1);
            return true;
          }
          reply.writeInt(0);
          return true;
        case TRANSACTION_getPresentFollowingEventAnySID:
          data.enforceInterface(DESCRIPTOR);
          // Named locals keep the four fields in wire order: request id, service index, filter id,
          // then the flagged event type.
          int anySidRequestId = data.readInt();
          int anySidServiceIndex = data.readInt();
          int anySidFilterId = data.readInt();
          hasAnySidEventType = false;
          if (data.readInt() != 0)
            hasAnySidEventType = true;
          eventType = null;
          if (hasAnySidEventType)
            eventType = EpgEventType.CREATOR.createFromParcel(data);
          EpgEvent anySidEvent = getPresentFollowingEventAnySID(anySidRequestId, anySidServiceIndex, anySidFilterId, eventType);
          reply.writeNoException();
          if (anySidEvent != null)
          {
            reply.writeInt(1);
            anySidEvent.writeToParcel(reply, 1);
            return true;
          }
          reply.writeInt(0);
          return true;
        case TRANSACTION_collectPresentFollowingCurrentMultiplex:
          data.enforceInterface(DESCRIPTOR);
          // The single int result is returned without a presence flag, as are the other
          // int-returning calls.
          int collectResult = collectPresentFollowingCurrentMultiplex(data.readInt());
          reply.writeNoException();
          reply.writeInt(collectResult);
          return true;
        // This last case label is empty, so control leaves the switch and runs the code that
        // follows. Every other case returns inside the switch, so only this code reaches it.
        case TRANSACTION_releasePresentFollowingAnySIDRequest:
        }
        data.enforceInterface(DESCRIPTOR);
        // Reads requestId then filterId, as releasePresentFollowingAnySIDRequest's Proxy writes
        // them.
        A4TVStatus anySidReleaseStatus = releasePresentFollowingAnySIDRequest(data.readInt(), data.readInt());
        reply.writeNoException();
        if (anySidReleaseStatus != null)
        {
          reply.writeInt(1);
          anySidReleaseStatus.writeToParcel(reply, 1);
          return true;
        }
        reply.writeInt(0);
        return true;
      }
      // Returns the descriptor so a peer can check which interface this binder serves.
      reply.writeString(DESCRIPTOR);
      return true;
    }

    private static class Proxy
      implements IEpgControl
    {
      /**
       * The binder of the remote Stub. Every call goes through it, and asBinder hands it back so
       * the Proxy can itself be sent on.
       */
      private IBinder mRemote;

      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      public IBinder asBinder()
      {
        return this.mRemote;
      }

      public int collectPresentFollowingCurrentMultiplex(int requestId)
        throws RemoteException
      {
        // Both parcels come from the framework pool. The finally block returns them whether
        // transact succeeds, throws RemoteException, or readException rethrows a service error.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(requestId);
          // Flag 0 makes the call synchronous. The thread blocks until the service has written the
          // reply, which is why the result can be read straight after.
          this.mRemote.transact(Stub.TRANSACTION_collectPresentFollowingCurrentMultiplex, data, reply, 0);
          // Reads the header the Stub wrote with writeNoException. If the service threw a
          // supported exception instead, it is rethrown here in the caller before any result is
          // read.
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public int createEventList()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_createEventList, data, reply, 0);
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Writes the token, the master list flag and object, the time date flag and object, then the
       * window id. That order is what the Stub's reads expect.
       */
      public A4TVStatus createWindow(EpgMasterList masterList, TimeDate timeDate, int windowId)
        throws RemoteException
      {
        // Stays null unless the reply's flag is non-zero, so a null status from the service
        // reaches the caller as null.
        A4TVStatus status = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          if (masterList != null)
          {
            data.writeInt(1);
            // Flag 0 tells writeToParcel this is an argument, not a return value.
            masterList.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          if (timeDate != null)
          {
            data.writeInt(1);
            timeDate.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          data.writeInt(windowId);
          this.mRemote.transact(Stub.TRANSACTION_createWindow, data, reply, 0);
          reply.readException();
          // A 0 flag means the service returned null and nothing else follows, so no object is
          // read.
          if (reply.readInt() != 0)
            status = A4TVStatus.CREATOR.createFromParcel(reply);
          return status;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public int getAvailableEventsNumber(int filterIndex, int serviceId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(filterIndex);
          data.writeInt(serviceId);
          this.mRemote.transact(Stub.TRANSACTION_getAvailableEventsNumber, data, reply, 0);
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public int getEpgLinkage(int serviceIndex)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(serviceIndex);
          this.mRemote.transact(Stub.TRANSACTION_getEpgLinkage, data, reply, 0);
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String getEventExtendedDescription(int filterIndex, int index, int maxSize)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(filterIndex);
          data.writeInt(index);
          data.writeInt(maxSize);
          this.mRemote.transact(Stub.TRANSACTION_getEventExtendedDescription, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Not part of IEpgControl. It returns the same string the Stub sends back for
       * INTERFACE_TRANSACTION.
       */
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }

      /**
       * Sends filterIndex, serviceIndex and then the flagged event type, the order the Stub's
       * reads follow.
       */
      public EpgEvent getPresentFollowingEvent(int filterIndex, int serviceIndex, EpgEventType eventType)
        throws RemoteException
      {
        EpgEvent event = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(filterIndex);
          data.writeInt(serviceIndex);
          if (eventType != null)
          {
            data.writeInt(1);
            eventType.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(Stub.TRANSACTION_getPresentFollowingEvent, data, reply, 0);
          reply.readException();
          if (reply.readInt() != 0)
            event = EpgEvent.CREATOR.createFromParcel(reply);
          return event;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Sends four fields: requestId, serviceIndex, filterId, then the flagged event type. The
       * Stub reads the ints into named locals in this same order.
       */
      public EpgEvent getPresentFollowingEventAnySID(int requestId, int serviceIndex, int filterId, EpgEventType eventType)
        throws RemoteException
      {
        EpgEvent event = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(requestId);
          data.writeInt(serviceIndex);
          data.writeInt(filterId);
          if (eventType != null)
          {
            data.writeInt(1);
            eventType.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(Stub.TRANSACTION_getPresentFollowingEventAnySID, data, reply, 0);
          reply.readException();
          if (reply.readInt() != 0)
            event = EpgEvent.CREATOR.createFromParcel(reply);
          return event;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Three plain ints, with no flags on the request side. The reply carries a flag before the
       * optional event.
       */
      public EpgEvent getRequestedEvent(int filterIndex, int serviceId, int eventId)
        throws RemoteException
      {
        EpgEvent event = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(filterIndex);
          data.writeInt(serviceId);
          data.writeInt(eventId);
          this.mRemote.transact(Stub.TRANSACTION_getRequestedEvent, data, reply, 0);
          reply.readException();
          if (reply.readInt() != 0)
            event = EpgEvent.CREATOR.createFromParcel(reply);
          return event;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public int registerCallback(IEpgCallback callback, int filterId)
        throws RemoteException
      {
        IBinder binder = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // A null callback leaves binder null, and writeStrongBinder then writes a null binder
          // for the Stub to read back.
          if (callback != null)
            binder = callback.asBinder();
          data.writeStrongBinder(binder);
          // The filter id follows the binder. Swapping these two writes would misalign the Stub's
          // readStrongBinder and readInt.
          data.writeInt(filterId);
          this.mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public A4TVStatus releaseEventList(int filterIndex)
        throws RemoteException
      {
        A4TVStatus status = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(filterIndex);
          this.mRemote.transact(Stub.TRANSACTION_releaseEventList, data, reply, 0);
          reply.readException();
          if (reply.readInt() != 0)
            status = A4TVStatus.CREATOR.createFromParcel(reply);
          return status;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public A4TVStatus releasePresentFollowingAnySIDRequest(int requestId, int filterId)
        throws RemoteException
      {
        A4TVStatus status = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(requestId);
          data.writeInt(filterId);
          this.mRemote.transact(Stub.TRANSACTION_releasePresentFollowingAnySIDRequest, data, reply, 0);
          reply.readException();
          if (reply.readInt() != 0)
            status = A4TVStatus.CREATOR.createFromParcel(reply);
          return status;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * filterIndex goes before the filter's presence flag, which the Stub relies on when it reads
       * the index ahead of the flag.
       */
      public A4TVStatus setFilter(int filterIndex, EpgFilter filter)
        throws RemoteException
      {
        A4TVStatus status = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(filterIndex);
          if (filter != null)
          {
            data.writeInt(1);
            filter.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(Stub.TRANSACTION_setFilter, data, reply, 0);
          reply.readException();
          if (reply.readInt() != 0)
            status = A4TVStatus.CREATOR.createFromParcel(reply);
          return status;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Only the filter index is sent; the reply is a flag followed, when non-zero, by the status.
       */
      public A4TVStatus startAcquisition(int filterIndex)
        throws RemoteException
      {
        A4TVStatus status = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(filterIndex);
          this.mRemote.transact(Stub.TRANSACTION_startAcquisition, data, reply, 0);
          reply.readException();
          if (reply.readInt() != 0)
            status = A4TVStatus.CREATOR.createFromParcel(reply);
          return status;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Same wire form as startAcquisition and differs only in transaction code, so the Stub tells
       * the two apart by code alone.
       */
      public A4TVStatus stopAcquisition(int filterIndex)
        throws RemoteException
      {
        A4TVStatus status = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(filterIndex);
          this.mRemote.transact(Stub.TRANSACTION_stopAcquisition, data, reply, 0);
          reply.readException();
          if (reply.readInt() != 0)
            status = A4TVStatus.CREATOR.createFromParcel(reply);
          return status;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * callbackId is written before filterId; the Stub reads them in that order.
       */
      public A4TVStatus unregisterCallback(int callbackId, int filterId)
        throws RemoteException
      {
        A4TVStatus status = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(callbackId);
          data.writeInt(filterId);
          this.mRemote.transact(Stub.TRANSACTION_unregisterCallback, data, reply, 0);
          reply.readException();
          if (reply.readInt() != 0)
            status = A4TVStatus.CREATOR.createFromParcel(reply);
          return status;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
